/*
 * Submits an approval decision through ServerApi.Dormitory.commitTask on the io_main schedulers
 * and reports the outcome to the view. The subscription's disposable is registered through
 * addDisposable. The progress indicator shown on subscribe is hidden again on both the success and
 * the error path.
 */
package com.calvovan.yunpingtai.activity.dormitory.teacher.apply.details

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.SimpleResponse
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.net.ServerApi
import io.reactivex.disposables.Disposable

/** Sends an approval decision; the view hears of it only when the server accepted it. */
class ApprovedCommitTaskPresenter(view: ApprovedCommitTask.view) :
    BasePresenterImpl<ApprovedCommitTask.view>(view), ApprovedCommitTask.presenter {

    override fun getApproval(content: String, approveType: String, taskInstId: String?, id: String?, processId: String?,
                             type: String?, path: String?) {
        ServerApi.Dormitory.commitTask(content, approveType, taskInstId, id, processId, type, path)
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<SimpleResponse>() {
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    addDisposable(d)
                    view.showProgress()
                }

                override fun _onNext(t: SimpleResponse) {
                    view.hideProgress()
                    // Only a status of exactly "200" reaches setApproval; any other status still
                    // shows the server's message as a toast, so a refused commit reaches the view
                    // only through that toast.
                    if (t.status == "200") {
                        view.setApproval(t)
                    }
                    view.showToast(t.message)
                }

                override fun _onError(errorMessage: String) {
                    view.hideProgress()
                    view.showToast(errorMessage)
                }
            })
    }
}
