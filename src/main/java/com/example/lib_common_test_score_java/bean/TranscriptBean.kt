package com.example.lib_common_test_score_java.bean

/** A student's transcript: title and basic entries, then the scores per school year and term. */
data class TranscriptBean(
    val title: String = "",
    val content: List<Content>? = null,
    val schoolYearSemesters: List<SchoolYearSemester>? = null
)
