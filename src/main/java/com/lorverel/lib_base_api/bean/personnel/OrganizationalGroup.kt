/*
 * A department record that points to its parent through parentId; every field is a mutable String.
 */
package com.lorverel.lib_base_api.bean.personnel

data class OrganizationalGroup(
    var dept: String,
    var hierarchy: String,
    var deptId: String,
    var parentId: String,
    var sort:String
)
