/*
 * Carries a name with an optional term and year, for use as a picker entry and as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order (name, term, year), or
 * fields swap on read.
 */
package com.wellebex.lib_base_tools.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.contrarywind.interfaces.IPickerViewData

data class RecentlyBean (
    val name: String,
    val term: String?,
    val year: String?,
): Parcelable, IPickerViewData {
    /**
     * Reading back turns a null term or year into an empty string, so a round trip of a null field
     * no longer equals the original.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
       ) {
    }

    /**
     * Compares by exact runtime class, then name, term and year.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecentlyBean

        if (name != other.name) return false
        if (term != other.term) return false
        if (year != other.year) return false

        return true
    }

    /**
     * Combines the same three fields as equals, with null counted as 0, so equal objects hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (term?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        return result
    }

    /**
     * The picker shows only the name.
     */
    override fun getPickerViewText(): String {
        return this.name
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(term)
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray gives an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RecentlyBean> {
        override fun createFromParcel(parcel: Parcel): RecentlyBean {
            return RecentlyBean(parcel)
        }

        override fun newArray(size: Int): Array<RecentlyBean?> {
            return arrayOfNulls(size)
        }
    }
}
