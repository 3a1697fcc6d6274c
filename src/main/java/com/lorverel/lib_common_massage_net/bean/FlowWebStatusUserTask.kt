/*
 * Holds one user-task action record as immutable, non-null values with no defaults, so every field
 * must be supplied when it is built.
 */
package com.lorverel.lib_common_massage_net.bean

/**
 * Data class equals, hashCode and copy cover all fourteen properties, including both the
 * default/isDefault and validateForm/isValidateForm pairs.
 */
data class FlowWebStatusUserTask(
    val actionName: String,
    val actionType: String,
    val compensateSQL: String,
    val default: Boolean,
    val defaultMsg: String,
    val id: String,
    val isDefault: Boolean,
    val isValidateForm: Boolean,
    val orderIndex: Int,
    val remindClazz: String,
    val remindType: String,
    val selected: Boolean,
    val targetDefId: String,
    val validateForm: Boolean
)
