/*
 * Mutable holder of seven non-null string fields for an organizational entry.
 */
package com.lorverel.lib_common_linkman_net.bean

data class OrganizationalTwoBean(
    var name: String,
    var number: String,
    var uniApp: String,
    var uniAppFieldName: String,
    var url: String,
    var id:String,
    var data:String
)
