package com.example.lib_base_attendance_statistics.bean

/** Body of the rules request: it carries no field. */
class AttendanceRules
