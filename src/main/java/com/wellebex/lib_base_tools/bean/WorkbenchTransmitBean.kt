package com.wellebex.lib_base_tools.bean

/**
 * The workbench menu as last built, kept in the setting "Workbench_function_massage": the
 * permitted names, the server's menu by module, the local menu and the user's recent functions.
 */
data class WorkbenchTransmitBean(
    val list: List<String>?,
    val map: Map<String, WorkbenchNetBean>?,
    val lists: List<WorkbenchLocalBeanItem>?,
    val history: String
)
