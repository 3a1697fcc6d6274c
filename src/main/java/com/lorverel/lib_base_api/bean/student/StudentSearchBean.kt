package com.lorverel.lib_base_api.bean.student

import com.google.gson.annotations.SerializedName

/**
 * 学生搜索
 */
data class StudentSearchBean(
    @SerializedName("bjId")
    val mBjId: String,
    @SerializedName("deptId")
    val mDeptId: String,
    @SerializedName("stuName")
    val mStuName: String,
    @SerializedName("zyId")
    val mZyId: String
) {

}
