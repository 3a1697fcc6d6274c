/*
 * Groups three non-null Strings; being a data class, it gets value-based equals, hashCode, copy
 * and componentN functions.
 */
package com.wellebex.lib_base_tools.bean

data class InformColumnBean (
    val columnName:String,
    val columnId:String,
    val imgUrl:String
    )
