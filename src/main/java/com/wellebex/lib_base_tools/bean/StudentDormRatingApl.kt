/*
 * Holds three required non-null strings: an audit status, a start time and an end time.
 */
package com.wellebex.lib_base_tools.bean

data class StudentDormRatingApl(
    val auditStatus:String ,
    val startTime:String ,
    val endTime:String
 )
