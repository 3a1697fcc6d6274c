package com.wellebex.zhungeerqi.bean.performance

/** A teacher's performance-wage detail. */
class TeacherAchevementWagesDetailBean {
    /** One item of the detail tree; zhiBiao_Type "1" adds the score, "2" subtracts it. */
    data class ChildBean(
        var name: String? = "",
        val score: String? = "",
        val zhiBiao_Type: String? = "",
        val child: List<ChildBean>? = null,
        /** Set once the name was indented for display. */
        var isAddIndent: Boolean = false
    )
}
