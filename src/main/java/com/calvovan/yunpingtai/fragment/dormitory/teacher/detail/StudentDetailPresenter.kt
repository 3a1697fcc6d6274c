/*
 * Requests one student's detail by code and type, and drives the view's progress dialog around
 * that request. The dialog opens when the subscription starts. It closes on either an error or
 * completion, and the detail bean reaches setTeacherStudentDetail in between.
 */
package com.calvovan.yunpingtai.fragment.dormitory.teacher.detail

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.teacher.StudentDetailBean
import com.calvovan.yunpingtai.net.ServerApi

import io.reactivex.disposables.Disposable

class StudentDetailPresenter(view:StudentDetail.view) :BasePresenterImpl<StudentDetail.view>(view), StudentDetail.presenter {
    override fun getTeacherStudentDetail(studentCode: String, type: String) {
        ServerApi.Dormitory.TeacherStudentDetail(studentCode,type)
            .compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object :RxObserver<StudentDetailBean?>(){
                override fun _onSubscribe(d: Disposable?) {
                    super._onSubscribe(d)
                    addDisposable(d)
                    // The dialog is shown only after the disposable has been registered, right as
                    // the request begins.
                    view.showProgress()
                }

                override fun _onNext(t: StudentDetailBean?) {
                    view.setTeacherStudentDetail(t)
                }

                override fun _onError(errorMessage: String?) {
                    view.showToast(errorMessage)
                    // The dialog must be hidden here as well, because in RxJava _onComplete never
                    // follows an error.
                    view.hideProgress()
                }

                override fun _onComplete() {
                    super._onComplete()
                    // On success this runs after _onNext has already delivered the bean, so the
                    // list is filled before the dialog closes.
                    view.hideProgress()
                }
            })
    }
}
