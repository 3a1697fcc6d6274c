/*
 * Request parameters for one page of exam applications; pageSize defaults to 11.
 */
package com.wellebex.lib_base_tools.bean

data class ExamApply(val type: String, val pageNo: Int, val pageSize: Int = 11)
