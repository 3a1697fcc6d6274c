/*
 * Gson fills this entry from the JSON keys "id", "text" and "value", and parses both numbers as
 * Int.
 */
package com.lorverel.lib_base_api.bean.student

import com.google.gson.annotations.SerializedName

data class StudentInfoItem(
    @SerializedName("id")
    val mId: Int,
    @SerializedName("text")
    val mText: String,
    @SerializedName("value")
    val mValue: Int
) {

}
