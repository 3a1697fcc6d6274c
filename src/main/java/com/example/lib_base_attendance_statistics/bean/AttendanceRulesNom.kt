/*
 * Holds one mutable type string that defaults to empty, allowing a no-argument constructor.
 */
package com.example.lib_base_attendance_statistics.bean

data class AttendanceRulesNom(var type:String = "")
