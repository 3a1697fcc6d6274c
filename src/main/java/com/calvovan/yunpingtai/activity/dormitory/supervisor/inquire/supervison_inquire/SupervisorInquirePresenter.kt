/*
 * Loads the supervisor inquiry condition data and passes it to the view. The request from
 * ServerApi.Dormitory.getConditionData is unwrapped by RxResultHelper.handleResult, then
 * RxSchedulersHelper.io_main sets the threads it runs and is observed on. Only _onNext reaches the
 * view, through setSupervisorInquire.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.inquire.supervison_inquire

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorInquireBean
import com.calvovan.yunpingtai.net.ServerApi

import io.reactivex.disposables.Disposable

class SupervisorInquirePresenter(view: SupervisorInquire.view) : BasePresenterImpl<SupervisorInquire.view>(view), SupervisorInquire.presenter {
    override fun getSupervisorInquire() {
        ServerApi.Dormitory.getConditionData()
                .compose(RxResultHelper.handleResult())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(object : RxObserver<SupervisorInquireBean>() {

                    override fun _onSubscribe(d: Disposable) {
                        super._onSubscribe(d)
                        // The subscription is passed to the base presenter's addDisposable after
                        // the RxObserver's own handling of it.
                        addDisposable(d)
                    }

                    override fun _onError(errorMessage: String) {
                    }

                    override fun _onNext(t: SupervisorInquireBean) {
                        // Only a successfully unwrapped bean gets here; the error callback above
                        // does nothing with the message.
                        view.setSupervisorInquire(t)
                    }
                })
    }
}
