/*
 * Runs an image upload for the UploadImages view. RxResultHelper.handleResult unwraps the
 * ResponseData into the URL list, and the chain then passes through RxSchedulersHelper.io_main().
 * An RxObserver delivers the result, handing the list to the view or showing the error message as
 * a toast.
 */
package com.calvovan.yunpingtai.upload_images

import com.calvovan.lib_common.base.BasePresenterImpl
import com.calvovan.lib_common.helper.RxResultHelper
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper
import com.calvovan.yunpingtai.net.ServerApi
import io.reactivex.disposables.Disposable
import java.io.File

/** Uploads the files; with showProgress the view's waiting indicator runs meanwhile. */
class UploadImagesPresenter(view: UploadImages.view) : BasePresenterImpl<UploadImages.view>(view), UploadImages.presenter {

    override fun getUploadImages(files: List<File>, type: String, showProgress: Boolean) {
        ServerApi.UploadFile.UploadImages(files, type)
            .compose(RxResultHelper.handleResult())
            .compose(RxSchedulersHelper.io_main())
            .subscribe(object : RxObserver<List<String>>() {
                override fun _onSubscribe(d: Disposable) {
                    super._onSubscribe(d)
                    // The subscription is handed to BasePresenterImpl's addDisposable before any
                    // progress is shown.
                    addDisposable(d)
                    if (showProgress) view.showProgress()
                }

                override fun _onNext(t: List<String>) {
                    // The indicator is hidden only if it was shown, on success and on error alike.
                    if (showProgress) view.hideProgress()
                    // The list is copied into a mutable list because the view takes a MutableList.
                    view.setUploadImages(t.toMutableList())
                }

                override fun _onError(errorMessage: String) {
                    if (showProgress) view.hideProgress()
                    view.showToast(errorMessage)
                }
            })
    }
}
