package com.example.lib_common_test_score_java.bean

/** One step of the picker's breadcrumb: isSelect once chosen, hasLeft on the last step. */
data class TimetableChoseTopBean(
    var id: String? = null,
    var name: String? = null,
    var isSelect: Boolean = false,
    var hasLeft: Boolean = false
)
