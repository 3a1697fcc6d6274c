/*
 * Pairs a type with a user ID that defaults to the stored "user_id" value, read again for each new
 * instance.
 */
package com.wellebex.lib_base_tools.bean

import com.wellebex.lib_base_tools.BaseApplication
import com.wellebex.lib_base_tools.SPUtils

data class WorkbenchNet(val type:String, var userID: String = SPUtils.get(BaseApplication.mContext, "user_id", "") as String)
