/*
 * Requests one day's teacher attendance from ServerApi and passes the result to the Check view.
 * The request's Disposable is handed to addDisposable, and the view shows a progress dialog while
 * the request runs.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.check

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckBean
import com.calvovan.yunpingtai.net.ServerApi
import io.reactivex.disposables.Disposable

/**
 * 考勤
 */
class CheckPresenter(view: Check.view) : BasePresenterImpl<Check.view>(view), Check.presenter{
    override fun getTeacherCheck(recordTime: String) {
        ServerApi.Dormitory.TeacherCheck(recordTime)
                .compose(RxResultHelper.handleResult())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(object : RxObserver<List<TeacherCheckBean>>() {
                    // Called when the request starts. It registers the Disposable with the
                    // presenter and then shows progress.
                    override fun _onSubscribe(d: Disposable) {
                        super._onSubscribe(d)
                        addDisposable(d)
                        view?.showProgress()
                    }

                    override fun _onNext(t: List<TeacherCheckBean>) {
                        view?.setTeacherCheck(t)
                    }

                    // The error path does not reach _onComplete, so progress is hidden here as
                    // well.
                    override fun _onError(errorMessage: String?) {
                        view?.hideProgress()
                        view?.showToast(errorMessage)
                    }

                    // On success, progress is hidden here after _onNext has updated the list.
                    override fun _onComplete() {
                        super._onComplete()
                        view?.hideProgress()
                    }
                })
    }
}
