/*
 * Wraps one integer total of all users.
 */
package com.example.lib_base_attendance_statistics.bean

data class UserCount(
    val allUsers: Int
)
