/*
 * Flat immutable record of fourteen non-null String fields, including createTime, which is kept as
 * text. The generated equals and hashCode compare every field.
 */
package com.wellebex.lib_base_tools.bean

data class AssetApprovalMineRecordBean(
    val peopleName: String,
    val typeName: String,
    val remark: String,
    val typeNum: String,
    val taskInstId: String,
    val tableName: String,
    val createTime: String,
    val processId: String,
    val assetsName: String,
    val guid: String,
    val apply_sign: String,
    val id: String,
    val apply_img: String,
    val status: String
)
