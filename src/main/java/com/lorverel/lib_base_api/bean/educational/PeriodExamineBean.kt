package com.lorverel.lib_base_api.bean.educational

/** 周期考核（teachingday/teachingDay/getReviewedTeachingDayList）的结果；没有调用方读取其字段。 */
class PeriodExamineBean
