/*
 * Wraps the single String field lkColumns in a data class, so two instances are equal when their
 * strings match.
 */
package com.wellebex.lib_base_tools.bean

data class InformColumn (
    val lkColumns:String
)
