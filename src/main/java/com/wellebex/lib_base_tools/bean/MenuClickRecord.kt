/*
 * Wraps a single mutable menu permission identifier as a value object.
 */
package com.wellebex.lib_base_tools.bean

data class MenuClickRecord(
        //菜单权限标识
        var permissionId: String
)
