/*
 * Posts a list of teacher check records to the server and passes the result to the view. The
 * request is composed with RxSchedulersHelper.io_main and observed through RxObserver, whose
 * underscore callbacks drive the view: showProgress on subscribe, setSendCheckShort for each
 * response, and a toast on error.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.check.student

import android.annotation.SuppressLint
import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean
import com.calvovan.yunpingtai.net.ServerApi
import io.reactivex.disposables.Disposable

class SendCheckShortPresenter (view: SendCheckShort.view) : BasePresenterImpl<SendCheckShort.view>(view),SendCheckShort.presenter{
    @SuppressLint("CheckResult")
    override fun getSendCheckShort(list: List<TeacherCheckListBean>) {
        ServerApi.Dormitory.sendCheckShort(list)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(object : RxObserver<SimpleResponse>() {
                    override fun _onSubscribe(d: Disposable) {
                        super._onSubscribe(d)
                        // The subscription is handed to addDisposable from BasePresenterImpl as
                        // soon as it exists, before any response can arrive.
                        addDisposable(d)
                        view.showProgress()
                    }

                    override fun _onNext(t: SimpleResponse) {
                        // The response goes to the view unchanged, and any check of its content is
                        // left to the view.
                        view.setSendCheckShort(t)
                    }

                    // The message is shown on failure; hideProgress is called here as well as
                    // from _onComplete.
                    override fun _onError(errorMessage: String) {
                        view.hideProgress()
                        view.showToast(errorMessage)
                    }

                    override fun _onComplete() {
                        super._onComplete()
                        view.hideProgress()
                    }
                })
    }
}
