/*
 * The presenter side takes the page request and the read mark; the view side gets the page, and
 * then a bare signal with no id once the read mark succeeds.
 */
package com.wellebex.zhungeerqi.ui.fragment.replace

import com.calvovan.lib_common.base.BaseView
import com.wellebex.zhungeerqi.bean.replace.ReplaceListBean

/** 顶课列表 contract between ReplaceListFragment and ReplaceListPresenter. */
interface ReplaceList {
    interface view : BaseView {
        fun setReplaceMyList(replaceListBean: ReplaceListBean)
        fun setReplaceMyListRead()
    }

    interface presenter {
        fun getReplaceMyList(pageNo: Int, state: String, beginTime: String, endTime: String)
        fun getReplaceMyListRead(dkId: String)
    }
}
