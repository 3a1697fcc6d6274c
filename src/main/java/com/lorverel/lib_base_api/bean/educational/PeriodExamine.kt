package com.lorverel.lib_base_api.bean.educational

/** 周期考核查询：isDoing 为 "true" 查待办，"false" 查已办。 */
data class PeriodExamine(val isDoing: String)
