/*
 * Groups three String fields with a list of AssetApprovalRecordBean entries.
 */
package com.wellebex.lib_base_tools.bean

data class AssetApprovalBean(
    val assetsAllocationNum: String,
    val assetsRepairNum: String,
    val auditStatus: String,
    val applyList:List<AssetApprovalRecordBean>
)
