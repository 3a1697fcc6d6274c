/*
 * Fetches supervisor apartment statistics for a record time, optionally narrowed by a building
 * type, and passes the result to the view. Both overloads build the same Rx chain. The ServerApi
 * request is composed through RxResultHelper.handleResult and RxSchedulersHelper.io_main. An
 * RxObserver then shows progress on subscribe, hands the bean to setSupervisorStatisticsApartment,
 * and hides progress on error or on completion. Each subscription is handed to addDisposable from
 * BasePresenterImpl.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics

import android.util.Log
import com.google.gson.Gson
import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.supervisor.SupervisorStatisticsApartmentBean
import com.calvovan.yunpingtai.net.ServerApi
import io.reactivex.disposables.Disposable

class SupervisorStatisticsPresenter(view: SupervisorStatistics.view) :
    BasePresenterImpl<SupervisorStatistics.view>(view), SupervisorStatistics.presenter {
    /**
     * This overload also sends buildingType with the request; its callbacks match the
     * single-argument version below.
     */
    override fun getSupervisorStatisticsApartment(recordTime: String, buildingType: String) {
        ServerApi.Dormitory.SupervisorStatisticsApartment(
            recordTime,
            buildingType,
        ).compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<SupervisorStatisticsApartmentBean>() {
                // The subscription is handed to the base presenter's addDisposable before the
                // waiting indicator is shown.
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    addDisposable(d)
                    view.showProgress()
                }

                override fun _onNext(t: SupervisorStatisticsApartmentBean) {
                    // Every result is serialized to JSON with a new Gson instance just for this
                    // info log line.
                    Log.i("uuuuuuuuu  ", Gson().toJson(t))
                    view.setSupervisorStatisticsApartment(t)
                }

                // In Rx, onError ends the stream without a completion call, so progress has to be
                // hidden here as well as in _onComplete, or the indicator stays up.
                override fun _onError(errorMessage: String) {
                    view.showToast(errorMessage)
                    view.hideProgress()
                }

                override fun _onComplete() {
                    super._onComplete()
                    view.hideProgress()
                }
            })
    }


    /**
     * This is the same flow without a building type; only its log tag differs from the overload
     * above.
     */
    override fun getSupervisorStatisticsApartment(recordTime: String) {
        ServerApi.Dormitory.SupervisorStatisticsApartment(
            recordTime
        ).compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<SupervisorStatisticsApartmentBean>() {
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    addDisposable(d)
                    view.showProgress()
                }

                override fun _onNext(t: SupervisorStatisticsApartmentBean) {
                    Log.i("uuuuuuuuu kkk ", Gson().toJson(t))
                    view.setSupervisorStatisticsApartment(t)
                }

                override fun _onError(errorMessage: String) {
                    view.showToast(errorMessage)
                    view.hideProgress()
                }

                override fun _onComplete() {
                    super._onComplete()
                    view.hideProgress()
                }
            })
    }
}
