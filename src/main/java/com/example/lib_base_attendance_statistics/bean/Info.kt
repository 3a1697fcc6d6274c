/*
 * Holds one file record, with Gson mapping the JSON keys ExtensionName, FileName, Path and
 * PreviewPath.
 */
package com.example.lib_base_attendance_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * All four fields are declared as non-null Strings.
 */
data class Info(
    @SerializedName("ExtensionName")
    val mExtensionName: String, ///文件后缀含点，如。txt
    @SerializedName("FileName")
    val mFileName: String, //带后缀文件名
    @SerializedName("Path")
    val mPath: String, //远程地址
    @SerializedName("PreviewPath")
    val mPreviewPath: String //远程访问地址
)
