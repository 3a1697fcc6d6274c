/*
 * Holds an office name and department name pair.
 */
package com.lorverel.lib_common_linkman_net.bean

data class LinkmanBeans(
    val officeName: String,
    val deptName: String
) {
    /**
     * Wraps each value in single quotes, so empty names still show.
     */
    override fun toString(): String {
        return "LinkmanBeans(officeName='$officeName', deptName='$deptName')"
    }
}
