/*
 * Fetches one page of records for the given page number and start and end date strings, passing
 * the server call through RxResultHelper.handleResult and then RxSchedulersHelper.io_main before
 * subscribing. Each subscription is passed to addDisposable. A success goes to the view's
 * setTeacherOneselfApply, and a failure goes to showToast and then hideProgress.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply.me

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyBean
import com.calvovan.yunpingtai.net.ServerApi
import io.reactivex.disposables.Disposable

class TeacherOneselfApplyPresenter(view: TeacherOneselfApply.view) : BasePresenterImpl<TeacherOneselfApply.view>(view), TeacherOneselfApply.presenter {
    override fun getTeacherOneselfApply(page: Int, startTime: String, endTime: String) {
        ServerApi.Dormitory.TeacherOneselfApply(page, startTime, endTime)
            .compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<TeacherOneselfApplyBean>() {
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    addDisposable(d)
                }

                override fun _onNext(t: TeacherOneselfApplyBean?) {
                    // t may be null; the activity treats a null bean like an empty page.
                    view.setTeacherOneselfApply(t)
                }

                // hideProgress ends the refresh or load-more that failed.
                override fun _onError(errorMessage: String?) {
                    view.showToast(errorMessage)
                    view.hideProgress()
                }
            })
    }
}
