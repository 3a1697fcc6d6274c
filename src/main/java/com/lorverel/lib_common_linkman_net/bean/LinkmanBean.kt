/*
 * Holds one contact record, which can nest further records, for pinyin index sorting.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class LinkmanBean(
    val addressBookModelList: List<LinkmanBean>? = null,
    var status: Int = 0,
    val teacherId: String? = "",
    val teacherNum: String? = "",
    val teacherName: String? = "",
    val phone: String? = "",
    val officeName: String? = "",
    val deptName: String? = "",
) : BaseIndexPinyinBean() {
    /**
     * Supplies the text the pinyin index works from; a null teacherName gives an empty string.
     */
    override fun getTarget(): String {
        return this.teacherName ?: ""
    }
}
