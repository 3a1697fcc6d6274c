/*
 * Fetches one page of attendance search results for the screen and hands the reply back to it.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.clocking_in

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ClockingInSearchBean
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireSearchBean
import com.calvovan.yunpingtai.net.ServerApi

import io.reactivex.disposables.Disposable

class ClockingInPresenter(view: ClockingIn.view) : BasePresenterImpl<ClockingIn.view>(view), ClockingIn.presenter {

    override fun getClockingIn(page: Int, supervisorInquireSearchBean: SupervisorInquireSearchBean) {
        // The reply passes through RxResultHelper.handleResult and RxSchedulersHelper.io_main
        // before subscription; each call starts a new request, so only the view's flags keep
        // requests from overlapping.
        ServerApi.Dormitory.searchData(page, supervisorInquireSearchBean).compose(RxResultHelper.handleResult())
                .compose(RxSchedulersHelper.io_main()).subscribe(object :
                        RxObserver<ClockingInSearchBean>() {
                    override fun _onSubscribe(d: Disposable?) {
                        super._onSubscribe(d)
                        // Handed to the base presenter's addDisposable so the subscription is
                        // tracked with the presenter.
                        addDisposable(d)
                    }

                    override fun _onNext(t: ClockingInSearchBean?) {
                        // The reply, possibly null, goes straight to setClockingIn, which also
                        // clears the pending refresh or load-more.
                        view.setClockingIn(t)
                    }

                    override fun _onError(errorMessage: String?) {
                        // hideProgress ends the refresh or load-more that failed.
                        view.showToast(errorMessage)
                        view.hideProgress()

                    }
                })
    }
}
