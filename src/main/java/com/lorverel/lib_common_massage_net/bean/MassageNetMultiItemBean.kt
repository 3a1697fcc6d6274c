/*
 * Carries one row for a multi-type list adapter: getItemType returns the itemType given at
 * construction, and the adapter uses it to pick the row's layout, while the nullable fields hold
 * whatever payload that row needs.
 */
package com.lorverel.lib_common_massage_net.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorverel.lib_base_api.bean.daily.ColumnPubInformationModelListBean
import com.wellebex.lib_base_tools.bean.InternshipApprovalRecordsBean
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean
import com.wellebex.lib_base_tools.bean.WorkbenchNetBean

/**
 * itemType is private and defaults to 0, so rows built without it report type 0; data, lists and
 * map start empty rather than null, but can later be set to null.
 */
data class MassageNetMultiItemBean(
    private var itemType: Int = 0,
    var title: String? = "",
    var list: OfficeAllListBean? = null,
    var id: String? = "",
    var name: String? = "",
    var url: String? = "",
    var informContentBean: ColumnPubInformationModelListBean? = null,
    var internshipApprovalRecordsBean: InternshipApprovalRecordsBean? = null,
    var data: MutableList<WorkbenchContentBean>? = mutableListOf(),
    var lists: MutableList<String>? = mutableListOf(),
    var map: MutableMap<String, WorkbenchNetBean>? = HashMap()
) : MultiItemEntity {

    /**
     * Code outside the class cannot change this value after construction; it can only read it
     * here.
     */
    override fun getItemType(): Int = itemType
}
