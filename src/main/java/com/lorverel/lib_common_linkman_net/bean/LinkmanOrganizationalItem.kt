/*
 * Gson fills three lists from the JSON keys deptList, member and updept, and parses each list into
 * its own item type.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.google.gson.annotations.SerializedName

data class LinkmanOrganizationalItem(
    @SerializedName("deptList") val mDeptList: List<DeptListItem>,
    @SerializedName("member") val mMember: List<MemberItem>,
    @SerializedName("updept") val mUpdept: List<UpdeptItem>
)
