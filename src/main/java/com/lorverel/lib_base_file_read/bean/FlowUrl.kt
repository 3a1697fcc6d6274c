/*
 * Mutable holder of two nullable strings, id and flowUrl, both defaulting to null.
 */
package com.lorverel.lib_base_file_read.bean

data class FlowUrl (
    var id: String? = null,//任务UUID
    var flowUrl: String? = null//流程处理路径
)
