/*
 * Holds one read-only string, lkColumns, in a data class.
 */
package com.lorverel.lib_base_api.bean.daily

data class DailyNoticeList(val lkColumns: String)
