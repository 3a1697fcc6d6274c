/*
 * Pairs a title and content with an optional string list.
 */
package com.example.lib_base_attendance_statistics.bean

data class AttendanceMyDetail(val title: String, val content: String, val list: List<String>? = null) {
    /**
     * Omits list from the printed text.
     */
    override fun toString(): String {
        return "AttendanceMyDetail(title='$title', content='$content')"
    }
}
