/*
 * Holds a column name with an Int columnId, whereas InformColumnBean stores columnId as a String.
 */
package com.wellebex.lib_base_tools.bean

data class InformContentColumnModelBean (
    val columnName: String,
    val columnId: Int
    )
