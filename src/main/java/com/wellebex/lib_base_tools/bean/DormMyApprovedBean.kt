/*
 * Holds mutable values for an approved item; every string field starts as null and both scores
 * start at 0.0 until assigned.
 */
package com.wellebex.lib_base_tools.bean

data class DormMyApprovedBean(
    var processIds: String ?= null,
    var score: Double = 0.0,
    var processInstanceStatus: String ?= null,
    var rate_id: String ?= null,
    var ids: String ?= null,
    var className: String ?= null,
    var taskInstId: String ?= null,
    var roomName: String ?= null,
    var dormitoryScore: Double = 0.0
)
