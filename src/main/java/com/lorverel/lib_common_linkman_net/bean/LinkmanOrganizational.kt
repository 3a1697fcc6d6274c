/*
 * Carries a single parentId value, which Gson writes under that JSON key.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.google.gson.annotations.SerializedName

data class LinkmanOrganizational(
    @SerializedName("parentId") val mParentId: String
)
