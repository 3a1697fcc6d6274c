package com.calvovan.yunpingtai.upload_images

import com.calvovan.lib_common.base.BaseView
import java.io.File

/** Uploading pictures (e.g. a signature) of a type; the view gets their URLs. */
interface UploadImages {
    interface view : BaseView {
        fun setUploadImages(data: MutableList<String>?)
    }

    interface presenter {
        fun getUploadImages(files: List<File>, type: String, showProgress: Boolean)
    }
}
