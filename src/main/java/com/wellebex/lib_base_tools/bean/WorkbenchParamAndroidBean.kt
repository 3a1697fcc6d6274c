package com.wellebex.lib_base_tools.bean

/** The routing details a menu entry carries as JSON in WorkbenchNetBean.android. */
data class WorkbenchParamAndroidBean(
    val shipARouterJava: String? = "",
    val shipARouterNet: String? = "",
    val applicationName: String? = "",
    val applicationType: String? = "",
    val fun_code: String? = ""
)
