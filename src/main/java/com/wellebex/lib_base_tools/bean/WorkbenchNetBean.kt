package com.wellebex.lib_base_tools.bean

import java.io.Serializable

/**
 * A menu entry of the server's workbench menu; module is its name and children its sub-entries.
 * android holds JSON with routing details (see WorkbenchParamAndroidBean). show is "0" for the
 * entry picked in the circular menu.
 */
data class WorkbenchNetBean(
    val id: String? = "",
    val parentId: String? = "",
    val module: String = "",
    val name: String? = "",
    val menuUrl: String? = "",
    val menuImage: String = "",
    val menuType: String? = "",
    val redirect: String? = "",
    val uniId: String? = "",
    val uniUrl: String? = "",
    val uniImage: String? = "",
    val uniTable: String? = "",
    val android: String? = "",
    val children: List<WorkbenchNetBean> = ArrayList(),
    var show: String? = ""
) : Serializable {
    val isShow: String? get() = show
}
