package com.wellebex.lib_base_tools.bean

/** Request for conduct assessments: type "1" to approve, "2" approved. */
data class ConductApprove(val type: String)
