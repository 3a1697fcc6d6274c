/*
 * Carries one item published under a column: its theme, its author and office, a read flag, and an
 * add-date string. The item can be passed between Android components as a Parcelable and sorted by
 * its add date.
 */
package com.lorverel.lib_base_api.bean.daily

import android.os.Parcel
import android.os.Parcelable
import com.wellebex.lib_base_tools.DateUtil

data class ColumnPubInformationModelListBean(
    var themeId: String,
    var theme: String,
    var addDate: String,
    var userId: String,
    var userName: String,
    var officeId: String,
    var officeName: String,
    var isRead: String

) : Comparable<ColumnPubInformationModelListBean>, Parcelable {
    /**
     * Reads the eight strings in the same order that writeToParcel writes them. A null string
     * becomes empty, because every property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(themeId)
        parcel.writeString(theme)
        parcel.writeString(addDate)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(officeId)
        parcel.writeString(officeName)
        parcel.writeString(isRead)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColumnPubInformationModelListBean> {
        override fun createFromParcel(parcel: Parcel): ColumnPubInformationModelListBean {
            return ColumnPubInformationModelListBean(parcel)
        }

        override fun newArray(size: Int): Array<ColumnPubInformationModelListBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Sorts newest first by comparing the other item's parsed addDate with this one's. If this
     * parses to 100 and the other to 200, the result is positive, so this item sorts after the
     * other.
     */
    override fun compareTo(other: ColumnPubInformationModelListBean): Int {
        val longValue = DateUtil.getAnyTime(other.addDate, "yyyy-MM-dd HH:mm:ss")
        val anyTime = DateUtil.getAnyTime(addDate, "yyyy-MM-dd HH:mm:ss")
        return longValue.compareTo(anyTime)
    }

    override fun toString(): String {
        return "ColumnPubInformationModelListBean(userName='$userName', officeName='$officeName')"
    }

}
