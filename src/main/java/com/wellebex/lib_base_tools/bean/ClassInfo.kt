package com.wellebex.lib_base_tools.bean

/** Request for the classes of a school year and term. */
data class ClassInfo(val year: String?, val term: String?)
