package com.lorverel.lib_base_api.bean.educational

/** 我的调换（jwSystem/newEdu_ModifyCourse/getTkList）的一条记录；没有调用方读取其字段。 */
class TYJXMySwitchingRecord
