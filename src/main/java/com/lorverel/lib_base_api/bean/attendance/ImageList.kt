/*
 * Pairs a file's name with its URL, as read from JSON.
 */
package com.lorverel.lib_base_api.bean.attendance

import com.google.gson.annotations.SerializedName

data class ImageList(
    @SerializedName("fileName")
    val mFileName: String,
    @SerializedName("fileUrl")
    val mFileUrl: String
)
