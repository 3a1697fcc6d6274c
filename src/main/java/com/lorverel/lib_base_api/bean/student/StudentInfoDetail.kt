/*
 * Gson fills one student's details from JSON, and each @SerializedName key feeds one read-only
 * String property whose Kotlin name differs from its key only by the m prefix and capital letter.
 */
package com.lorverel.lib_base_api.bean.student

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare all thirteen fields, so two details that differ in
 * any single value are unequal.
 */
data class StudentInfoDetail(
    @SerializedName("className")
    val mClassName: String,
    @SerializedName("deptId")
    val mDeptId: String,
    @SerializedName("deptName")
    val mDeptName: String,
    @SerializedName("nationality")
    val mNationality: String,
    @SerializedName("professionName")
    val mProfessionName: String,
    @SerializedName("reduceState")
    val mReduceState: String,
    @SerializedName("sfzjlx")
    val mSfzjlx: String,
    @SerializedName("stuEduYear")
    val mStuEduYear: String,
    @SerializedName("stuName")
    val mStuName: String,
    @SerializedName("stuNo")
    val mStuNo: String,
    @SerializedName("stuPersonalCode")
    val mStuPersonalCode: String,
    @SerializedName("stuPhone")
    val mStuPhone: String,
    @SerializedName("stuTime")
    val mStuTime: String
) {

}
