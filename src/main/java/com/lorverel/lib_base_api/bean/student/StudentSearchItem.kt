/*
 * Holds one student search result; Gson fills each property from the JSON key named in its
 * annotation.
 */
package com.lorverel.lib_base_api.bean.student

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so a missing JSON key can leave a String property null.
 */
data class StudentSearchItem(
	@SerializedName("className")
	val mClassName: String,
	@SerializedName("deptName")
	val mDeptName: String,
	@SerializedName("professionName")
	val mProfessionName: String,
	@SerializedName("stuName")
	val mStuName: String,
	@SerializedName("stuNo")
	val mStuNo: String,
	@SerializedName("stuPhone")
	val mStuPhone: String
)
