/*
 * Query parameters like StudentAplYulan, but without a page number.
 */
package com.wellebex.lib_base_tools.bean

data class StudentApplyApl(val auditStatus:String,val pageSize:Int,val type:String)
