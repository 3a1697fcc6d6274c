/*
 * Serializable record of one student's score row, where Gson fills the name field from the JSON
 * key NAME.
 */
package com.wellebex.lib_base_tools.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SingleSubjectBean(
    val audit_status: String,
    val guid: String,
    val inputGuid: String,
    @SerializedName("NAME")
    val name: String,
    val orderNum: Int,
    val scoreNames: String,
    val scoreVals: String,
    val studentGuid: String,
    val totalScore: Double,
    val xuehao: String,
    val examStatus:String?="",
):Serializable
