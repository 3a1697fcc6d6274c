package com.lorverel.lib_base_api.bean.educational

/** 学期培训（roomRecord/roomRecord_xnxq/getRoomRecordList_xnxq）的一条记录；没有调用方读取其字段。 */
class TrainingTermRecord
