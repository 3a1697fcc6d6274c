/*
 * Carries one named, indexed value with a type tag that Android can pass between components as a
 * Parcel.
 */
package com.lorverel.lib_base_api.bean.dormitory

import android.os.Parcel
import android.os.Parcelable

data class BackDataBean(
    var name: String? = null,
    var index: Int = 0,
    var type: String? = null,
    var value: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Fields are written as string, int, string, string; the Parcel constructor reads them back in
     * that same order, so changing either side alone shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(index)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this companion to be named CREATOR to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<BackDataBean> {
        override fun createFromParcel(parcel: Parcel): BackDataBean {
            return BackDataBean(parcel)
        }

        override fun newArray(size: Int): Array<BackDataBean?> {
            return arrayOfNulls(size)
        }
    }

}
