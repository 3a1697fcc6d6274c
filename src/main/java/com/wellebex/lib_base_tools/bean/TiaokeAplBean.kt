package com.wellebex.lib_base_tools.bean

/**
 * All fields default to null, so an empty instance can be created.
 */
data class TiaokeAplBean(
    var teacherName: String? = null, //老师姓名
    var createTime: String? = null, //创建时间
    var guid: String? = null, //申请id
    var startTime: String? = null, //开始时间
    var remark: String? = null, //备注
    var state: String? = null, //服务状态
    var reviewTime: String? = null, //审核时间
    var status: String? = null, //申请状态
    var agress: String? = null//0拒绝1同意
)
