/*
 * Holds bjId, stuName and stuNum as var strings, so callers can change them after construction.
 */
package com.lorverel.lib_base_api.bean.student

data class StudentInfoDetailBean(
    var bjId: String,
    var stuName: String,
    var stuNum: String
)
