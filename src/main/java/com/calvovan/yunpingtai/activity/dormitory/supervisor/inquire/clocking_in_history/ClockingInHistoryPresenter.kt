/*
 * Fetches one page of a student's attendance records from
 * ServerApi.Dormitory.getCheckByStudentCode and reports it to the view. A result goes to
 * setClockingInHistory; an error goes to showToast and then hideProgress. The subscription is
 * passed to the base presenter's addDisposable.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.clocking_in_history

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInHistoryBean
import com.calvovan.yunpingtai.net.ServerApi

import io.reactivex.disposables.Disposable

class ClockingInHistoryPresenter(view: ClockingInHistory.view) : BasePresenterImpl<ClockingInHistory.view>(view), ClockingInHistory.presenter {

    override fun getClockingInHistory(page: Int, startTime: String, endTime: String, studentCode: String) {
        // The four arguments reach the server unchanged, so empty startTime or endTime strings are
        // sent as they are; handleResult runs before io_main in the chain.
        ServerApi.Dormitory.getCheckByStudentCode(page, startTime, endTime, studentCode).compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main()).subscribe(object : RxObserver<ClockingInHistoryBean>() {
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    addDisposable(d)
                }

                override fun _onNext(t: ClockingInHistoryBean) {
                    // The view's setClockingInHistory clears whichever pending flag started this
                    // request.
                    this@ClockingInHistoryPresenter.view.setClockingInHistory(t)
                }

                // hideProgress ends the refresh or load-more that failed.
                override fun _onError(errorMessage: String) {
                    this@ClockingInHistoryPresenter.view.showToast(errorMessage)
                    this@ClockingInHistoryPresenter.view.hideProgress()
                }
            })
    }
}
