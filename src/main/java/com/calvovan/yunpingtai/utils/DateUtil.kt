package com.calvovan.yunpingtai.utils

/** Dates of the leave screens, as lib_base_tools' DateUtil gives them. */
object DateUtil {

    /** Today in the given format, e.g. "yyyy-MM". */
    @JvmStatic
    fun currentDate(format: String): String = com.wellebex.lib_base_tools.DateUtil.currentDate(format)
}
