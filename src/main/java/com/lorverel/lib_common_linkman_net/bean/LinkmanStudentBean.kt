/*
 * Describes a student contact that Gson reads from JSON and that IndexBar's pinyin base class
 * indexes by name; addressBookModelList nests more entries of this same type.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.google.gson.annotations.SerializedName
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class LinkmanStudentBean(
    var status: Int = 0,
    @SerializedName("addressBookModelList")
    val mAddressBookModelList: MutableList<LinkmanStudentBean>,
    @SerializedName("letter")
    val mLetter: String,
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
) : BaseIndexPinyinBean() {

    /**
     * Returns mStuName, so entries are sorted and grouped by student name rather than by class or
     * department.
     */
    override fun getTarget(): String {
        return mStuName
    }
}
