/*
 * Sends student check records to the server for the dormitory supervisor screens and reports each
 * outcome to the view. Both methods run the same pipeline. The request moves onto the io/main
 * schedulers, and its subscription is registered with addDisposable so the base presenter holds
 * it. The view shows progress on subscribe and hides it on error or completion. One method saves a
 * single bean and passes the adapter listener back with the response; the other saves a whole
 * list.
 */
package com.calvovan.yunpingtai.activity.dormitory.supervisor.statistics.knowing

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.adapter.dormitory.supervisor.KnowingAdapter
import com.calvovan.yunpingtai.bean.dormitory.supervisor.StatisticsKnowingDataBean
import com.calvovan.yunpingtai.net.ServerApi
import io.reactivex.disposables.Disposable

class SaveStudentStatuesPresenter(view: SaveStudentStatues.view) : BasePresenterImpl<SaveStudentStatues.view>(view), SaveStudentStatues.presenter {
    /**
     * The listener s is not used here; it is passed unchanged to view.setStudentNewStatues
     * together with the server response.
     */
    override fun getNewStudentStatues(bean: StatisticsKnowingDataBean, id: String, s: KnowingAdapter.SaveStudentStatuesListener) {
        ServerApi.Dormitory.saveStudentNewCheck(bean, id)
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<SimpleResponse>() {
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    addDisposable(d)
                    view.showProgress()
                }

                override fun _onNext(t: SimpleResponse) {
                    view.setStudentNewStatues(t, s)
                }

                // Progress is hidden here as well as in _onComplete, because a failed request ends
                // in this callback instead of completing.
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
     * This is the same flow as getNewStudentStatues, but for a list of beans and with no listener
     * to pass back.
     */
    override fun getStudentStatues(list: List<StatisticsKnowingDataBean>, id: String) {
        ServerApi.Dormitory.saveStudentCheck(list, id)
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<SimpleResponse>() {
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    addDisposable(d)
                    view.showProgress()
                }

                override fun _onNext(t: SimpleResponse) {
                    view.setStudentStatues(t)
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
