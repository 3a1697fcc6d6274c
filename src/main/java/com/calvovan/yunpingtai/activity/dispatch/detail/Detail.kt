/*
 * Contract between the document detail screen and its presenter. The view receives the draft
 * detail and the circulation record, and setExamineSubmit reports a finished submission with no
 * data.
 */
package com.calvovan.yunpingtai.activity.dispatch.detail

import com.calvovan.lib_common.base.BaseView
import com.calvovan.yunpingtai.bean.Dispatch.CirculateDetailBean
import com.calvovan.yunpingtai.bean.Dispatch.DraftDetailBean
import java.io.File

/** An official document: its draft or examine detail, its circulation, and the examine submissions. */
interface Detail {
    interface view : BaseView {
        fun setDraftDetails(bean: DraftDetailBean)
        fun setCirculate(bean: CirculateDetailBean)
        fun setExamineSubmit()
    }

    interface presenter {
        fun getDraftDetails(id: String)
        fun getCirculate(id: String, type: String)
        fun getExamine(id: String, type: String)
        /**
         * file is nullable, so an examine submission can be sent without an attachment.
         */
        fun getExamineSubmit(Id: String, Shyj: String, Isagree: String, type: String, file: File?)
        fun getExamineReadSubmit(id: String, shyj: String, isagree: String)
    }
}
