package com.wellebex.lib_common_login.bean

/** Account login body: the typed user and password (MD5 unless the school sends it plain) and the device. */
data class User(
    val username: String,
    val password: String,
    val phoneEquipmentId: String,
    val equipmentType: String,
    val equipmentName: String
)
