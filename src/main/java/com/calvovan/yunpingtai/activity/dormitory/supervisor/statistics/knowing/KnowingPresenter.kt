/*
 * Loads the dormitory check data for a date and id and passes it to the view. Both overloads send
 * the same ServerApi request and unwrap the reply with RxResultHelper.handleResult. They then move
 * the work off the main thread with io_main, show a progress dialog on subscribe and hide it on
 * completion or error. They differ only in delivery: the first calls setKnowing(t), and the second
 * also passes the RoomAdapter listener through.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.knowing

import android.util.Log

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.RoomAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.StatisticsKnowingBean
import com.calvovan.yunpingtai.net.ServerApi

import io.reactivex.disposables.Disposable

class KnowingPresenter(view: Knowing.view): BasePresenterImpl<Knowing.view>(view), Knowing.presenter {
    override fun getKnowing(recordTime: String, roomId: String) {
        ServerApi.Dormitory.Knowing(recordTime, roomId).compose(RxResultHelper.handleResult()).compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<StatisticsKnowingBean>() {
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    // Registers the subscription with the presenter's disposables before the
                    // request runs.
                    addDisposable(d)
                    view.showProgress()
                }
                override fun _onNext(t: StatisticsKnowingBean) {
                    view.setKnowing(t)
                }
                override fun _onError(errorMessage: String) {
                    view.showToast(errorMessage)
                    // An error ends the stream without completion, so the dialog must be closed
                    // here as well.
                    view.hideProgress()
                }
                override fun _onComplete() {
                    super._onComplete()
                    view.hideProgress()
                }
            })
    }

    /**
     * Same request as above; the listener is only forwarded to the view along with the result.
     */
    override fun getKnowing(
        recordTime: String,
        roomId: String,
        onGetStudentListRequestListener: RoomAdapter.OnGetStudentListRequestListener
    ) {
        Log.i("uuuuuuuuuuuuu ","recordTime "+recordTime+"  roomId  "+roomId)
        ServerApi.Dormitory.Knowing(recordTime, roomId).compose(RxResultHelper.handleResult()).compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<StatisticsKnowingBean>() {
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    addDisposable(d)
                    view.showProgress()
                }
                override fun _onNext(t: StatisticsKnowingBean) {
                    view.setKnowing(t,onGetStudentListRequestListener)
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
