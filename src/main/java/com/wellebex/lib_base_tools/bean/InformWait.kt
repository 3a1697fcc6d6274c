/*
 * Carries a column id and a page number; size defaults to 11 when the caller omits it.
 */
package com.wellebex.lib_base_tools.bean

data class InformWait(
    val columnId:String,
    val page:Int,
    val size: Int=11
    )
