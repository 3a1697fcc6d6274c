package com.wellebex.lib_base_tools.bean

/** Request for the courses of a class in a school year and term. */
data class CourseInfo(val year: String?, val term: String?, val classGuid: String?)
