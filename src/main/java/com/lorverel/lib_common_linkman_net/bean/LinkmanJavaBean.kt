/*
 * Holds one contact record with many string fields from the server. It extends the IndexBar
 * library's pinyin bean, and getTarget returns name, so the base class builds its pinyin index and
 * sorting letter from the contact's name.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

/**
 * status is the only var in the class and defaults to 0, so it can change after construction.
 * Every other field is fixed once the object is built.
 */
data class LinkmanJavaBean(val avatar: String,
                           val backData: List<BackData>,
                           val cjTime: String,
                           val username: String,
                           val gonghao: String,
                           val guid: String,
                           val id: String,
                           val idcard: String,
                           val jiguan: String,
                           val mailbox: String,
                           val minzuDictValue: String,
                           val name: String,
                           val px: String,
                           val rsLxGuid: String,
                           val sexDictValue: String,
                           val tel: String,
                           val xueli: String,
                           val zhengzhiMmDictValue: String,
                           val zhiwu: String,
                           val zhuangtai: String,
                           val zzGuidDictValue: String,
                           var status: Int = 0,
                           val ks: String) :BaseIndexPinyinBean(){
    /**
     * The base class converts this string to pinyin for grouping, so whatever name holds decides
     * where the contact is indexed.
     */
    override fun getTarget(): String {
        return name
    }
}
