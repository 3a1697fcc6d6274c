/*
 * Tree node for picker options, each holding its child nodes in mChildrens, which is empty by
 * default.
 */
package com.lorverel.lib_common_linkman_net.bean

import com.contrarywind.interfaces.IPickerViewData

data class MyStudentBean(
        val mChildrens: MutableList<MyStudentBean>?=mutableListOf(),
        val mId: String,
        val mLabel: String,
        val mLevel: Int
): IPickerViewData {
        /**
         * The picker shows mLabel as the option's text.
         */
        override fun getPickerViewText(): String? {
                return mLabel
        }
}
