package com.lorverel.lib_base_api.bean.educational

/** 培训（roomRecord/getRoomRecordList）的一条记录；没有调用方读取其字段。 */
class TrainingRecord
