/*
 * Loads pages of the user's replace list and marks an entry as read, passing results or error text
 * to the bound view. Each request goes through RxSchedulersHelper.io_main(), and its subscription
 * is handed to addDisposable when it starts.
 */
package com.wellebex.zhungeerqi.ui.fragment.replace

import com.wellebex.zhungeerqi.bean.replace.ReplaceListBean
import com.wellebex.zhungeerqi.net.ServerApiZhunGeErQi
import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper

import io.reactivex.disposables.Disposable

class ReplaceListPresenter(view: ReplaceList.view): BasePresenterImpl<ReplaceList.view>(view),ReplaceList.presenter {
    /**
     * pageNo, state and the time range are passed to the server unchanged. Only this request goes
     * through handleResult before the scheduler switch, so its observer receives a ReplaceListBean
     * rather than a raw response.
     */
    override fun getReplaceMyList(pageNo: Int, state: String,beginTime:String,endTime:String) {
        ServerApiZhunGeErQi.replace.getReplaceMyList(pageNo,state, beginTime, endTime)
            .compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<ReplaceListBean>() {
                override fun _onSubscribe(d: Disposable?) {
                    super._onSubscribe(d)
                    addDisposable(d)
                }

                override fun _onNext(t: ReplaceListBean) {
                    view.setReplaceMyList(t)
                }

                override fun _onError(errorMessage: String) {
                    view.showToast(errorMessage)
                }
            })
    }

    override fun getReplaceMyListRead(dkId: String) {
        // This request skips handleResult, so the observer gets the raw SimpleResponse and checks
        // its status itself.
        ServerApiZhunGeErQi.replace.getReplaceMyListRead(dkId)
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<SimpleResponse>() {
                override fun _onSubscribe(d: Disposable?) {
                    super._onSubscribe(d)
                    addDisposable(d)
                }

                override fun _onNext(t: SimpleResponse) {
                    // Only status "200" tells the view the entry was read, but the server's
                    // message is shown as a toast in every case.
                    if (t.status == "200"){
                        view.setReplaceMyListRead()
                    }
                    view.showToast(t.message)
                }

                override fun _onError(errorMessage: String) {
                    view.showToast(errorMessage)
                }
            })
    }

}
