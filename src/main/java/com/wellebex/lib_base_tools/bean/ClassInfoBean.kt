package com.wellebex.lib_base_tools.bean

/** A class or a course: its id and name. */
data class ClassInfoBean(val guid: String?, val name: String?)
