package com.wellebex.lib_base_tools

object UrlUtil {
    /** The server's base address: the "ip_address" setting, else BuildConfig BASE_URL. */
    @JvmStatic
    fun getUrls(): String = Utils.getUtils().buildBaseUrl
}
