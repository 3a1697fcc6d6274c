/*
 * Receives the string response of an OkGo upload and logs it. A non-null body is passed with a new
 * UploadPicInfo to Utils.GsonToBean, and errors fall through to StringCallback's default handling.
 */
package com.lorverel.lib_base_api.net

import android.util.Log
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.wellebex.lib_base_tools.Utils
import com.wellebex.lib_base_tools.bean.UploadPicInfo

class ImgUploadCallback : StringCallback() {
    override fun onSuccess(response: Response<String>?) {

        Log.i("hhhh", "response $response")
        if (response != null && response.body() != null) {
            Log.i("hhhh", "response ${response.body()}")
            var picInfo: UploadPicInfo = UploadPicInfo()
            Log.i("hhhh", "picInfo $picInfo")
            Utils.GsonToBean(response.body(), picInfo)
        }

    }

    override fun onError(response: Response<String>?) {
        super.onError(response)
    }
}
