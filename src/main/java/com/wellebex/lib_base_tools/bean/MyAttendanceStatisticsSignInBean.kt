/*
 * Carries one sign-in statistics record, with every field kept as a String and no parsing or
 * validation.
 */
package com.wellebex.lib_base_tools.bean

/**
 * Morning and afternoon values sit in parallel am and pm fields.
 */
data class MyAttendanceStatisticsSignInBean(
    val amLeaveearlySignIn: String,
    val amLeaveearlyTime: String,
    val amSignIn: String,
    val amSignback: String,
    val leaveearlyHour: String,
    val pmLeaveearlySignIn: String,
    val pmLeaveearlyTime: String,
    val pmSignIn: String,
    val pmSignback: String,
    val hour: String,
    val time: String,
    val week: String,
    val difference: String,
    val lateSignIn: String
)
