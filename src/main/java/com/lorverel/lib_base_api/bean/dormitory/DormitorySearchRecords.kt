/*
 * Holds one dormitory search result as nullable strings plus two nested lists, one of BackDataBean
 * and one of its own type, so results can nest into a tree. Parcelable support lets it travel
 * through a Parcel: writeToParcel writes the fields and the Parcel constructor reads them back in
 * the same order. The CREATOR companion decodes the nested list, so decoding recurses down the
 * tree. As a MultiItemEntity, it gives list adapters a fixed item type.
 */
package com.lorverel.lib_base_api.bean.dormitory

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class DormitorySearchRecords(
    var buildingName: String? = null,
    var classId: String? = null,
    var studentCode: String? = null,
    var imagePath: String? = null,
    var studentName: String? = null,
    var roomName: String? = null,
    var backData: MutableList<BackDataBean>? = mutableListOf(),
    var list: MutableList<DormitorySearchRecords>? = mutableListOf(),
) : MultiItemEntity, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(BackDataBean),
        parcel.createTypedArrayList(CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buildingName)
        parcel.writeString(classId)
        parcel.writeString(studentCode)
        parcel.writeString(imagePath)
        parcel.writeString(studentName)
        parcel.writeString(roomName)
        parcel.writeTypedList(backData)
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Replaces the generated data-class string with one that shows only studentName.
     */
    override fun toString(): String {
        return "DormitorySearchRecords(studentName=$studentName)"
    }

    /**
     * Every instance reports type 1, whatever its contents.
     */
    override fun getItemType(): Int = 1


    companion object CREATOR : Parcelable.Creator<DormitorySearchRecords> {
        override fun createFromParcel(parcel: Parcel): DormitorySearchRecords {
            return DormitorySearchRecords(parcel)
        }

        override fun newArray(size: Int): Array<DormitorySearchRecords?> {
            return arrayOfNulls(size)
        }
    }
}
