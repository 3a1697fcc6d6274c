package com.wellebex.lib_base_mvvm.net

import com.wellebex.lib_base_tools.Utils

/**
 * Addresses on the server currently chosen by the user (read when the instance is made).
 */
class MvvmUrlAddress {
    val UpImageUrl: String = Utils.getUtils().buildBaseUrl + "uploadController/upload"
}
