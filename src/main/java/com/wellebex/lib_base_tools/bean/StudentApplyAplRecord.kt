/*
 * Holds one record with mutable fields that all have defaults, so an empty instance can be created
 * and then filled field by field.
 */
package com.wellebex.lib_base_tools.bean

/**
 * Every field is nullable with a null default except is_generation, which is a non-null String.
 */
data class StudentApplyAplRecord(
    var applyType:String ? = null,
    var creation_time:String ?  = null,
    var rs_guid:String ?  = null,
    var remark:String? = null,
    var xuehao:String ?  = null,
    var is_generation: String = "",
    var bj_guid:String ?  = null,
    var bj_name:String ? = null,
    var processId:String ? = null,
    var price:String? = null,
    var name: String? = null,
    var rs_name:String? = null,
    var apply_sign:String? = null,
    var id:String? = null,
    var applyName:String? = null,
    var apply_img:String? = null,
    var status:String? = null
)
