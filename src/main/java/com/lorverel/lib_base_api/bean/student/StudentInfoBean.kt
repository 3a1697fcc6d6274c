/*
 * Gson reads the JSON keys "id" and "type" into these two read-only strings.
 */
package com.lorverel.lib_base_api.bean.student

import com.google.gson.annotations.SerializedName

data class StudentInfoBean(
    @SerializedName("id")
    val mId: String,
    @SerializedName("type")
    val mType: String
) {

}
