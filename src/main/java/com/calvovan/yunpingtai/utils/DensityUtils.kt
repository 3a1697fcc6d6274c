package com.calvovan.yunpingtai.utils

import android.content.Context
import com.wellebex.lib_base_tools.Utils

object DensityUtils {

    /** dp to pixels at the screen's density. */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int = Utils.dipToPx(context, dpValue)
}
