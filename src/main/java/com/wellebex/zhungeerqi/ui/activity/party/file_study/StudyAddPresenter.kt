/*
 * Sends the file id through ServerApiZhunGeErQi.party and hands the subscription to addDisposable,
 * so the base presenter can dispose of it with its other work; nothing is passed back to
 * FileStudyActivity.
 */
package com.wellebex.zhungeerqi.ui.activity.party.file_study

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.wellebex.lib_base_tools.Utils
import com.wellebex.zhungeerqi.net.ServerApiZhunGeErQi
import io.reactivex.disposables.Disposable

/** Tells the server that the user studied a party file; only a failure is shown. */
class StudyAddPresenter(view: FileStudyActivity) : BasePresenterImpl<FileStudyActivity>(view) {
    fun getStudyAdd(fileId: String) {
        ServerApiZhunGeErQi.party.getStudyAdd(fileId)
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<SimpleResponse>() {
                override fun _onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun _onNext(t: SimpleResponse) {
                    // A status other than "200" shows the server's message; success is silent.
                    if (t.status != "200") Utils.getUtils().showToast(t.message)
                }

                override fun _onError(errorMessage: String) {
                    // Network or HTTP failures arrive here as text from RxObserver and are shown
                    // as a toast.
                    Utils.getUtils().showToast(errorMessage)
                }
            })
    }
}
