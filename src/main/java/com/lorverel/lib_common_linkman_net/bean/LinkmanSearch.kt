/*
 * Carries a single teacherName value, which Gson writes under that JSON key.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.google.gson.annotations.SerializedName

data class LinkmanSearch(
    @SerializedName("teacherName")
    val mTeacherName: String
)
