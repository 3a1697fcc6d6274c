/*
 * Holds nine text fields that Gson fills from JSON keys named in each SerializedName annotation,
 * and lets instances travel between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the fields in the same order, and the companion CREATOR rebuilds
 * instances through that constructor.
 */
package com.lorverel.lib_common_linkman_net.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 小星联络分公司
 */
data class XiaoXingFilialeChildren(
    @SerializedName("affiliation") val mAffiliation: String,
    @SerializedName("centerId") val mCenterId: String,
    @SerializedName("centerName") val mCenterName: String,
    @SerializedName("deptId") val mDeptId: String,
    @SerializedName("name") val mName: String,
    @SerializedName("number") val mNumber: String,
    @SerializedName("officeId") val mOfficeId: String,
    @SerializedName("officesName") val mOfficesName: String,
    @SerializedName("phone") val mPhone: String,
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and turns any null read
     * into an empty string so the non-null properties still hold.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * A new field must be written here and read in the constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mAffiliation)
        parcel.writeString(mCenterId)
        parcel.writeString(mCenterName)
        parcel.writeString(mDeptId)
        parcel.writeString(mName)
        parcel.writeString(mNumber)
        parcel.writeString(mOfficeId)
        parcel.writeString(mOfficesName)
        parcel.writeString(mPhone)
    }

    /**
     * Returning 0 reports that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XiaoXingFilialeChildren> {
        override fun createFromParcel(parcel: Parcel): XiaoXingFilialeChildren {
            return XiaoXingFilialeChildren(parcel)
        }

        override fun newArray(size: Int): Array<XiaoXingFilialeChildren?> {
            return arrayOfNulls(size)
        }
    }


}
