/*
 * Immutable record of five required string fields, compared by value.
 */
package com.wellebex.lib_base_tools.bean

data class SingleSubjectInfo(
    val year: String,
    val term: String,
    val bjGuid: String,
    val courseGuid: String,
    val order: String,
)
