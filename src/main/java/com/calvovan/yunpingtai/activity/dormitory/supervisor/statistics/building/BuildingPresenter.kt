/*
 * Loads the apartment list for one building and date and passes it to the view. getBuilding
 * composes the ServerApi.Dormitory.Building request through RxResultHelper.handleResult and
 * RxSchedulersHelper.io_main, and registers the subscription with addDisposable. It shows progress
 * on subscribe, passes each list to setBuilding, and hides progress on error or on completion.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.building

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentBean
import com.calvovan.yunpingtai.net.ServerApi
import io.reactivex.disposables.Disposable

class BuildingPresenter(view: Building.view) : BasePresenterImpl<Building.view>(view), Building.presenter {

    override fun getBuilding(recordTime: String, buildingId: String) {
        ServerApi.Dormitory.Building(recordTime,buildingId)
            .compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<List<ApartmentBean>>(){
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    addDisposable(d)
                    view.showProgress()
                }

                override fun _onNext(t: List<ApartmentBean>) {
                    view.setBuilding(t)
                }

                // Errors are shown as a toast. Because onError ends the stream without
                // _onComplete, progress is hidden here too.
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
