/*
 * Immutable query parameters: audit status, type, page number and page size.
 */
package com.wellebex.lib_base_tools.bean

data class StudentAplYulan(val auditStatus:String,
                           val pageNo:Int,
                           val pageSize:Int,
                           val type:String)
