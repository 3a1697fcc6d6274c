/*
 * Holds one approval record as parsed by Gson, where each property name is its JSON key except the
 * row number.
 */
package com.wellebex.lib_base_tools.bean

import com.google.gson.annotations.SerializedName

data class MoralApproveRecordsBean(
    val dyguid: String,
    val stuPhotoPath: String,
    val deptName: String,
    @SerializedName("__row_number__")
    val number: Int,
    val sbshlcid: String,
    val sbshzt: Int,
    val nclsName: String,
    val perfessionName: String,
    val sbdysj: String,
    val stuName: String,
    val taskInstId: String,
    val sbsfwj: Int,
    val sbdyxs: String,
    val guid: String,
    val id: Int,
    val stuNo: String
)
