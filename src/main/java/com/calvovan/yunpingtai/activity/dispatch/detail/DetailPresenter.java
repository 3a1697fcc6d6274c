/*
 * Loads dispatch document details for a detail screen and sends review decisions, reporting each
 * result back through the Detail.view it was built with. Each method starts one ServerApi request
 * chain, adds its Disposable to the base presenter on subscribe, shows progress while the request
 * runs and hides it on completion. The three detail loaders pass their response through
 * RxResultHelper.handleResult and hand the bean to the view. The submit methods instead receive a
 * SimpleResponse and check its status themselves. When a file accompanies a review, it is uploaded
 * first and the returned id is fed into the submit call.
 */
package com.calvovan.yunpingtai.activity.dispatch.detail;

import com.calvovan.lib_common.base.BasePresenterImpl;
import com.calvovan.lib_common.helper.RxResultHelper;
import com.calvovan.lib_common.helper.SimpleResponse;
import com.calvovan.lib_common.helper.rxjavahelper.RxObserver;
import com.calvovan.lib_common.helper.rxjavahelper.RxSchedulersHelper;
import com.calvovan.lib_common.net.ResponseData;
import com.calvovan.yunpingtai.bean.Dispatch.CirculateDetailBean;
import com.calvovan.yunpingtai.bean.Dispatch.DraftDetailBean;
import com.calvovan.yunpingtai.net.ServerApi;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * The view is handed to the BasePresenterImpl constructor, and the inherited view field and
 * addDisposable are what every callback below uses, so all results go to this one view.
 */
public class DetailPresenter extends BasePresenterImpl<Detail.view> implements Detail.presenter {
    public DetailPresenter(Detail.view view) {
        super(view);
    }

    /**
     * Fetches one draft by id; the bean goes to setDraftDetails and a failure message is shown as
     * a toast.
     */
    @Override
    public void getDraftDetails(String id) {
        ServerApi.Dispatch.DraftDetails(id)
                .compose(RxResultHelper.<DraftDetailBean>handleResult())
                .compose(RxSchedulersHelper.<DraftDetailBean>io_main())
                .subscribe(new RxObserver<DraftDetailBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        super._onSubscribe(d);
                        // The subscription is registered with the base presenter as soon as it
                        // starts, so it is tracked together with the others this presenter starts;
                        // the progress indicator is shown only after that.
                        addDisposable(d);
                        view.showProgress();
                    }

                    @Override
                    public void _onNext(DraftDetailBean obj) {
                        view.setDraftDetails(obj);
                    }

                    @Override
                    public void _onError(String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void _onComplete() {
                        super._onComplete();
                        view.hideProgress();
                    }
                });
    }

    /**
     * Same flow as getDraftDetails, but both id and type are sent and the CirculateDetailBean
     * result goes to setCirculate.
     */
    @Override
    public void getCirculate(String id, String type) {
        ServerApi.Dispatch.Circulate(id, type)
                .compose(RxResultHelper.<CirculateDetailBean>handleResult())
                .compose(RxSchedulersHelper.<CirculateDetailBean>io_main())
                .subscribe(new RxObserver<CirculateDetailBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        super._onSubscribe(d);
                        addDisposable(d);
                        view.showProgress();
                    }

                    @Override
                    public void _onNext(CirculateDetailBean obj) {
                        view.setCirculate(obj);
                    }

                    @Override
                    public void _onError(String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void _onComplete() {
                        super._onComplete();
                        view.hideProgress();
                    }
                });
    }

    /**
     * Uses the Examine endpoint with id and type, but parses the same DraftDetailBean and feeds it
     * to setDraftDetails, so the view shows examine details through the draft display path.
     */
    @Override
    public void getExamine(String id, String type) {
        ServerApi.Dispatch.Examine(id, type)
                .compose(RxResultHelper.<DraftDetailBean>handleResult())
                .compose(RxSchedulersHelper.<DraftDetailBean>io_main())
                .subscribe(new RxObserver<DraftDetailBean>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        super._onSubscribe(d);
                        addDisposable(d);
                        view.showProgress();
                    }

                    @Override
                    public void _onNext(DraftDetailBean obj) {
                        view.setDraftDetails(obj);
                    }

                    @Override
                    public void _onError(String msg) {
                        view.showToast(msg);
                    }

                    @Override
                    public void _onComplete() {
                        super._onComplete();
                        view.hideProgress();
                    }
                });
    }

    /**
     * Submits a review decision; Id, Shyj, Isagree and type are forwarded unchanged, and whether
     * file is null decides if an upload step comes first.
     */
    @Override
    public void getExamineSubmit(final String Id, final String Shyj, final String Isagree, final String type, final File file) {
        // Without a file, the submit is sent directly with an empty string in the slot that
        // otherwise carries the id returned by the upload.
        if (file == null) {
            ServerApi.Dispatch.ExamineSubmit(Id, Shyj, Isagree, type, "")
                    .compose(RxSchedulersHelper.<SimpleResponse>io_main())
                    .subscribe(new RxObserver<SimpleResponse>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            super._onSubscribe(d);
                            addDisposable(d);
                            view.showProgress();
                        }

                        @Override
                        public void _onNext(SimpleResponse obj) {
                            // The server answer arrives as a normal item, so success is judged
                            // here by status: only "200" triggers setExamineSubmit, while the
                            // server message is toasted in every case, e.g. status "500" shows its
                            // message but leaves the view unchanged.
                            if (obj.status.equals("200")) {
                                view.setExamineSubmit();
                            }
                            view.showToast(obj.message);
                        }

                        @Override
                        public void _onError(String msg) {
                            view.showToast(msg);
                            // Progress is hidden here as well as in _onComplete, because an Rx
                            // stream that fails ends through the error path and never reaches
                            // completion.
                            view.hideProgress();
                        }

                        @Override
                        public void _onComplete() {
                            super._onComplete();
                            view.hideProgress();
                        }
                    });
        } else {
            // Upload the file first, then submit using the returned file id
            ServerApi.Incoming_Dispatch_Sign("fw", file)
                    .compose(RxSchedulersHelper.<ResponseData<String>>io_main())
                    .doOnNext(new Consumer<ResponseData<String>>() {
                        @Override
                        public void accept(ResponseData<String> data) throws Exception {
                        }
                    })
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<ResponseData<String>, ObservableSource<SimpleResponse>>() {
                        // Runs after observeOn(Schedulers.io()), so the second request is created
                        // off the main thread; it sees only the upload's ResponseData.
                        @Override
                        public ObservableSource<SimpleResponse> apply(ResponseData<String> data) throws Exception {
                            // An upload status of "200" chains the submit with data.getResult() as
                            // the file id, e.g. an upload result of "abc" is sent as the fifth
                            // ExamineSubmit argument.
                            if (data.status.equals("200")) {
                                return ServerApi.Dispatch.ExamineSubmit(Id, Shyj, Isagree, type, data.getResult());
                            }
                            // Any other upload status stops the chain with an error carrying the
                            // upload message, so ExamineSubmit is never called and the
                            // subscriber's error path runs instead of _onNext.
                            return Observable.error(new Throwable(data.message));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxObserver<SimpleResponse>() {
                        @Override
                        public void _onSubscribe(Disposable d) {
                            super._onSubscribe(d);
                            addDisposable(d);
                            view.showProgress();
                        }

                        // Delivered on the Android main thread because of the observeOn just
                        // before subscribe, so the view can be updated directly; the status check
                        // matches the branch without a file.
                        @Override
                        public void _onNext(SimpleResponse obj) {
                            if (obj.status.equals("200")) {
                                view.setExamineSubmit();
                            }
                            view.showToast(obj.message);
                        }

                        @Override
                        public void _onError(String msg) {
                            view.showToast(msg);
                            view.hideProgress();
                        }

                        @Override
                        public void _onComplete() {
                            super._onComplete();
                            view.hideProgress();
                        }
                    });
        }
    }

    /**
     * Sends a read-review decision with id, shyj and isagree but no type or file; success handling
     * matches getExamineSubmit, so the view gets the same setExamineSubmit callback and message
     * toast.
     */
    @Override
    public void getExamineReadSubmit(String id, String shyj, String isagree) {
        ServerApi.Dispatch.getExamineReadSubmit(id, shyj, isagree)
                .compose(RxSchedulersHelper.<SimpleResponse>io_main())
                .subscribe(new RxObserver<SimpleResponse>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                        super._onSubscribe(d);
                        addDisposable(d);
                        view.showProgress();
                    }

                    @Override
                    public void _onNext(SimpleResponse obj) {
                        if (obj.status.equals("200")) {
                            view.setExamineSubmit();
                        }
                        view.showToast(obj.message);
                    }

                    @Override
                    public void _onError(String msg) {
                        view.showToast(msg);
                        view.hideProgress();
                    }

                    @Override
                    public void _onComplete() {
                        super._onComplete();
                        view.hideProgress();
                    }
                });
    }
}
