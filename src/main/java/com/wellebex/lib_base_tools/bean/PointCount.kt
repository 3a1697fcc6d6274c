/*
 * Pairs a group name with an integer count, marked Serializable for Java serialization.
 */
package com.wellebex.lib_base_tools.bean

import java.io.Serializable

data class PointCount(
    val groupCnt: Int,
    val groupName: String
):Serializable
