package com.calvovan.lib_common.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the MVP presenters: holds the view and the subscriptions of its requests, which are
 * disposed together when the screen goes away (BaseMVPActivity / BaseMvpFragment call detach).
 */
public class BasePresenterImpl<V> {

    protected V view;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenterImpl(V view) {
        this.view = view;
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /** Cancels every request still running, so no result reaches a destroyed view. */
    public void detach() {
        mDisposables.clear();
    }
}
