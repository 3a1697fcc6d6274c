package com.wellebex.lib_base_tools

object Constants {
    const val YEAR_MONTH_DAYS = "yyyy-MM-dd"
    const val YEAR_MONTH_DAYS_HOUR_MINUTE_SECOND = "yyyy-MM-dd HH:mm:ss"
    /** Label of the length of a cancelled leave. */
    const val CANCLE_LEAVE_TITLE = "销假时长"
}
