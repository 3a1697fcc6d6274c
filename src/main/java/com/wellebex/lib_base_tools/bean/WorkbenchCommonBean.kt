package com.wellebex.lib_base_tools.bean

//常用字段实体类
data class WorkbenchCommonBean(
    val list: List<String>?,
    val lists: List<WorkbenchLocalBeanItem>?,
    val history: String
)
