/*
 * Contact record parsed by Gson, where each SerializedName maps a JSON key onto an m-prefixed
 * property. Defaults such as "暂无" apply only when Kotlin code calls the constructor and leaves the
 * argument out. Gson can build this class without calling its constructor, so parsed data may not
 * carry these defaults and can still hold null in the non-null mDept, mParentId and mSort.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.google.gson.annotations.SerializedName

/**
 *全部联系人 1-数据条目
 */
data class AllLinkmanData(
    @SerializedName("centerId")
    val mCenterId: String? = "",
    @SerializedName("centerName")
    val mCenterName: String? = "",
    @SerializedName("deptId")
    val mDeptId: String? = "",
    @SerializedName("duty")
    val mDuty: String? = "",
    @SerializedName("name")
    val mName: String? = "",
    @SerializedName("number")
    val mNumber: String? = "",
    @SerializedName("officeId")
    val mOfficeId: String? = "",
    @SerializedName("officesName")
    val mOfficesName: String? = "暂无",
    @SerializedName("phone")
    val mPhone: String? = "",
    @SerializedName("userId")
    val mUserId: String? = "",
    @SerializedName("dept")
    val mDept: String,
    @SerializedName("parentId")
    val mParentId: String,
    @SerializedName("sort")
    val mSort: String
) {
    /**
     * Only the first ten fields are printed. Two records that differ only in mDept, mParentId or
     * mSort give the same text.
     */
    override fun toString(): String {
        return "AllLinkmanData(mCenterId='$mCenterId', mCenterName='$mCenterName', mDeptId='$mDeptId', mDuty='" +
                "$mDuty', mName='$mName', mNumber='$mNumber', mOfficeId='$mOfficeId', mOfficesName='$mOfficesName', " +
                "mPhone='$mPhone', mUserId='$mUserId')"
    }
}
