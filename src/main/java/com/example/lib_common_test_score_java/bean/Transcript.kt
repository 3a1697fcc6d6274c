package com.example.lib_common_test_score_java.bean

/** Request for the transcript of the student with this student number. */
data class Transcript(val stuNum: String)
