/*
 * Mutable holder for a score (default 0.0), an optional class name and an optional approval list.
 */
package com.wellebex.lib_base_tools.bean

data class StudentDormRatingAplRecord(
    var score: Double = 0.0,
    var className: String? = null,
    var myApproved: List<DormMyApprovedBean>? = null
)
