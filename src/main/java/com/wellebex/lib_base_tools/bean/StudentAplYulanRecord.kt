/*
 * Mutable record whose properties all have defaults, so it can be built with no arguments; every
 * string property is nullable and starts as null.
 */
package com.wellebex.lib_base_tools.bean

data class StudentAplYulanRecord(
    var applyType: String?=null,
    var creation_time: String?=null,
    var rs_guid: String?=null,
    var remark: String?=null,
    var xuehao: String?=null,
    var is_generation: Int=0,
    var bj_guid: String?=null,
    var bj_name: String?=null,
    var processId: String?=null,
    var price: String?=null,
    var name: String?=null,
    var rs_name: String?=null,
    var apply_sign: String?=null,
    var id: String?=null,
    var applyName: String?=null,
    var apply_img: String?=null,
    var status: String?=null
)
