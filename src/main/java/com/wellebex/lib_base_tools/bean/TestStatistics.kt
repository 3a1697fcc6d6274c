/*
 * Groups year, term, class and course identifiers as one immutable value.
 */
package com.wellebex.lib_base_tools.bean

data class TestStatistics(
    val year: String,
    val term: String,
    val classGuid:String ,
    val courseGuid: String
)
