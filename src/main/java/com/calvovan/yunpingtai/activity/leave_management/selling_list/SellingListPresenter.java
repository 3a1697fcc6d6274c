/*
 * Fetches one page of the leaves awaiting leave-back from ServerApi.LeaveManagement.getSelling,
 * applies RxResultHelper.handleResult and the io_main schedulers, and passes the SellingBean to
 * setSelling. The disposable is registered through addDisposable. No progress indicator is shown
 * for this request.
 */
package com.calvovan.yunpingtai.activity.leave_management.selling_list;

import com.calvovan.lib_common.base.BasePresenterImpl;
import com.calvovan.lib_common.helper.RxResultHelper;
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver;
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper;
import com.calvovan.yunpingtai.bean.leave.SellingBean;
import com.calvovan.yunpingtai.net.ServerApi;

import io.reactivex.disposables.Disposable;

/** Loads one page of the leaves waiting for their leave-back; a failure goes to showToast. */
public class SellingListPresenter extends BasePresenterImpl<SellingList.view> implements SellingList.presenter {

    public SellingListPresenter(SellingList.view view) {
        super(view);
    }

    @Override
    public void getSelling(int page, String condition) {
        // handleResult is composed ahead of the io_main transformer, so it works on the response
        // before the scheduler change is applied.
        ServerApi.LeaveManagement.getSelling(page, condition)
                .compose(RxResultHelper.<SellingBean>handleResult())
                .compose(RxSchedulersHelper.<SellingBean>io_main())
                .subscribe(new RxObserver<SellingBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        super._onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void _onNext(SellingBean bean) {
                        view.setSelling(bean);
                    }

                    @Override
                    public void _onError(String errorMessage) {
                        // On error only a toast appears and setSelling is not called, so whatever
                        // pages the view already holds stay as they were.
                        view.showToast(errorMessage);
                    }
                });
    }
}
