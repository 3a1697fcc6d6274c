/*
 * Immutable record that pairs an exam and a student with one named score value.
 */
package com.wellebex.lib_base_tools.bean

data class ScoreVal(
    val examGuid: String,
    val guid: String,
    val scoreGuid: String,
    val scoreName: String,
    val scorePer: Double,
    val scoreVal: Double,
    val studentGuid: String
)
