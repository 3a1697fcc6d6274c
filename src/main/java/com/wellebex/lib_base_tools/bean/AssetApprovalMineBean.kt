/*
 * Mirrors AssetApprovalBean field for field, and its list also holds AssetApprovalRecordBean, not
 * AssetApprovalMineRecordBean.
 */
package com.wellebex.lib_base_tools.bean

data class AssetApprovalMineBean(
    val assetsAllocationNum: String,
    val assetsRepairNum: String,
    val auditStatus: String,
    val applyList:List<AssetApprovalRecordBean>
)
