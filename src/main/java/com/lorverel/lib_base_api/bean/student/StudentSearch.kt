/*
 * Gson reads the "letter" string and the "addressBookModelList" array, and parses each array
 * element as a StudentSearchItem.
 */
package com.lorverel.lib_base_api.bean.student

import com.google.gson.annotations.SerializedName

data class StudentSearch(
    @SerializedName("addressBookModelList")
    val mAddressBookModelList: List<StudentSearchItem>,
    @SerializedName("letter")
    val mLetter: String
) {

}
