package com.lorverel.lib_common_massage_net.bean

/**
 * One row of the message lists: the source (type), the latest item's title, sender and time, the
 * source's item count (msgNum), and where a tap leads: a route in url/urlHave, a uni-app page
 * (uniApp path + uniAppFieldName app id), or, with uniAppSkip, the uni page the type names.
 * apyState and practice go with internship records.
 */
data class OfficeAllListBean(
    var type: String? = "",
    var title: String? = "",
    var sendName: String? = "",
    var time: String? = "",
    var image: String? = "",
    var msgNum: Int? = 0,
    var url: String? = "",
    var urlHave: String? = "",
    var uniApp: String? = "",
    var uniAppFieldName: String? = "",
    var uniAppSkip: Boolean? = false,
    var apyState: Int? = null,
    var practice: Int? = null
)
