/*
 * Adapts RxJava's Observer for the presenters: subclasses must write only _onNext and _onError,
 * subscribe and complete default to doing nothing, and onError picks a display text from the
 * Throwable's class.
 */
package com.calvovan.lib_common.helper.rxjavahelper;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of the presenters: hands each event to its underscore method, and an error to
 * _onError as a message fit to show (never null).
 */
public abstract class RxObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        String message;
        // Order matters here: SocketTimeoutException is an IOException, so it is tested first, or
        // a timeout would get the general connection-failure text.
        if (e instanceof HttpException) {
            message = "服务器异常(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {
            message = "网络连接超时，请稍后重试";
        } else if (e instanceof IOException) {
            message = "网络连接失败，请检查网络或服务器地址";
        } else {
            // Errors raised by RxResultHelper for a non-"200" status land here with the server's
            // message, and a null message falls back to "请求失败".
            message = e.getMessage() != null ? e.getMessage() : "请求失败";
        }
        _onError(message);
    }

    @Override
    public void onComplete() {
        _onComplete();
    }

    public void _onSubscribe(Disposable d) {
    }

    public abstract void _onNext(T t);

    public abstract void _onError(String errorMessage);

    public void _onComplete() {
    }
}
