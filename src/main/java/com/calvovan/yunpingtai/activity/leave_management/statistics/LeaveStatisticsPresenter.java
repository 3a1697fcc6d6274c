/*
 * Fetches a month's attendance statistics and delivers them to the view. The request is unwrapped
 * by handleResult, moved between IO and main threads by io_main, and observed by one RxObserver
 * that also drives the progress dialog.
 */
package com.calvovan.yunpingtai.activity.leave_management.statistics;

import android.util.Log;

import com.calvovan.lib_common.base.BasePresenterImpl;
import com.calvovan.lib_common.helper.RxResultHelper;
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver;
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper;
import com.calvovan.yunpingtai.bean.leave.LeaveStatisticsAllBean;
import com.calvovan.yunpingtai.net.ServerApi;

import io.reactivex.disposables.Disposable;

public class LeaveStatisticsPresenter extends BasePresenterImpl<LeaveStatistics.view>
        implements LeaveStatistics.presenter {

    public LeaveStatisticsPresenter(LeaveStatistics.view view) {
        super(view);
    }

    @Override
    public void getStatistics(String date) {
        Log.i("hhhh","rrrrrrrrrrrrrrrrrrrrrrrrrrrrrrr date "+date);
        // The date is passed on as given; from the statistics activity it is a yyyy-MM string.
        ServerApi.LeaveManagement.getAttendanceSkyNum(date)
                .compose(RxResultHelper.handleResult())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxObserver<LeaveStatisticsAllBean>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        super._onSubscribe(d);
                        // The subscription is registered with the base presenter before the dialog
                        // is shown.
                        addDisposable(d);
                        view.showProgress();
                    }

                    @Override
                    public void _onNext(LeaveStatisticsAllBean bean) {
                        Log.i("hhhh","vvvvvvvvvvvvvvvvvvvvvvvvvvv  ");
                        view.setStatistics(bean);
                    }

                    @Override
                    public void _onError(String message) {
                        // On error the message is shown before the dialog is hidden, and
                        // setStatistics is not called.
                        view.showToast(message);
                        view.hideProgress();

                    }

                    @Override
                    public void _onComplete() {
                        // Completion comes after _onNext, so the dialog closes once the list has
                        // been set.
                        super._onComplete();
                        view.hideProgress();
                    }
                });
    }

}
