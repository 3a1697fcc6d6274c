/*
 * Fetches a page of teacher audit records and hands the resulting TeacherOneselfApplyBean to the
 * view. Both overloads build the same chain: a ServerApi.Dormitory.TeacherAudit request, then
 * RxResultHelper.handleResult(), then RxSchedulersHelper.io_main(), then an RxObserver. Each
 * subscription is registered through addDisposable, results go to view.setTeacherAudit, and errors
 * become a toast. Neither overload shows or hides a progress indicator.
 */
package com.calvovan.yunpingtai.fragment.dormitory.teacher.audit

import android.content.Context

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherOneselfApplyBean
import com.calvovan.yunpingtai.net.ServerApi

import io.reactivex.disposables.Disposable

class TeacherAuditPresenter(view:TeacherAudit.view) : BasePresenterImpl<TeacherAudit.view>(view),TeacherAudit.presenter {
    /**
     * This overload passes the caller's Context on to the request. In every other way it matches
     * the overload below.
     */
    override fun getTeacherAudit(page: Int, approveType: String, startTime: String, endTime: String, context: Context
    ) {
        ServerApi.Dormitory.TeacherAudit(page, approveType, startTime, endTime,context)
            .compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<TeacherOneselfApplyBean?>() {
                override fun _onSubscribe(d: Disposable?) {
                    super._onSubscribe(d)
                    // Passes the subscription to the base presenter's addDisposable after the
                    // parent hook has run.
                    addDisposable(d)
                }

                override fun _onNext(t: TeacherOneselfApplyBean?) {
                    // A null bean is forwarded unchanged, so setTeacherAudit must accept null.
                    view.setTeacherAudit(t)
                }

                override fun _onError(errorMessage: String?) {
                    // An error only produces a toast. There is no retry, and whatever the view
                    // already shows stays as it was.
                    view.showToast(errorMessage)
                }
            })
    }
    /**
     * This is the same chain as above, but the request is built without a Context.
     */
    override fun getTeacherAudit(page: Int, approveType: String, startTime: String, endTime: String) {
        ServerApi.Dormitory.TeacherAudit(page, approveType, startTime, endTime)
            .compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<TeacherOneselfApplyBean?>() {
                override fun _onSubscribe(d: Disposable?) {
                    super._onSubscribe(d)
                    addDisposable(d)
                }

                override fun _onNext(t: TeacherOneselfApplyBean?) {
                    view.setTeacherAudit(t)
                }

                override fun _onError(errorMessage: String?) {
                    view.showToast(errorMessage)
                }
            })
    }
}
