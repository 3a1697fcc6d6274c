package com.wellebex.lib_base_tools.bean

/** The reply to a picture upload: status, message and the stored files' paths. */
data class UploadPicInfo(
    val status: String? = null,
    val message: String? = null,
    val result: List<String>? = null
)
