/*
 * Plain mutable holder for one organisational entry, with no Gson key mappings; its json field
 * defaults to null.
 */
package com.lorverel.lib_common_linkman_net.bean

import org.json.JSONObject

data class OrganizationalOneBean(
    var name: String,
    var isSearch: String,
    var number: String,
    var uniApp: String,
    var uniAppFieldName: String,
    var url: String,
    var image: Int,
    var content: String,
    var data: String,
    var json : JSONObject?=null
)
