/*
 * Describes one pie chart label; percentage and the nullable numBer, defaulting to 0, stay
 * writable.
 */
package com.example.lib_common_test_score_java.bean

data class MyPieChartLabelBean(val color: Int, val label: String, val num: String, var percentage: String, var numBer: Int? = 0)
