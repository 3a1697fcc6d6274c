/*
 * Loads a teacher's student attendance list for CheckListActivity and reports back through the
 * CheckList.view callbacks. The request passes through the result and scheduler transformers. An
 * RxObserver then shows progress on subscribe, hands the list to setTeacherCheckList, and hides
 * progress on either completion or error.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.check.student

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.base.BaseView
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherCheckListBean
import com.calvovan.yunpingtai.net.ServerApi

import io.reactivex.disposables.Disposable

class CheckListPresenter(mView: CheckList.view) :
    BasePresenterImpl<CheckList.view>(mView), CheckList.presenter {

    override fun getTeacherCheckList(studentCodes: String) {
        ServerApi.Dormitory.TeacherCheckList(studentCodes)
            .compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<List<TeacherCheckListBean>>() {
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    // Registers the subscription with the base presenter, so it can be disposed
                    // along with it, before the progress dialog shows.
                    addDisposable(d)
                    view.showProgress()
                }

                override fun _onNext(t: List<TeacherCheckListBean>) {
                    view.setTeacherCheckList(t)
                }

                override fun _onError(errorMessage: String?) {
                    view.hideProgress()
                    // The error message goes straight to the view's toast.
                    view.showToast(errorMessage)
                }

                // The waiting dialog is hidden here after a successful completion, and in _onError on failure.
                override fun _onComplete() {
                    super._onComplete()
                    view.hideProgress()
                }
            })
    }
}
