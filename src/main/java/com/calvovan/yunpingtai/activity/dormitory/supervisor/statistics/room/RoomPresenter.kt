/*
 * Loads the rooms of one floor for a given day and hands them to the view.
 * RxResultHelper.handleResult turns the server response into the room list before the schedulers
 * are applied. The view shows progress while the request is open and hides it on error or
 * completion. The subscription is registered with addDisposable.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.room

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentBean
import com.calvovan.yunpingtai.net.ServerApi
import io.reactivex.disposables.Disposable

class RoomPresenter(view: Room.view): BasePresenterImpl<Room.view>(view), Room.presenter {
    /**
     * 功能：获取房间列表
     */
    override fun getRoom(recordTime: String, floorId: String) {
        ServerApi.Dormitory.Room(recordTime, floorId).compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<List<ApartmentBean>>(){
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    addDisposable(d)
                    view.showProgress()
                }

                // An empty list still reaches setRoom, which then leaves the screen's list empty.
                override fun _onNext(t: List<ApartmentBean>) {
                    view.setRoom(t)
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
