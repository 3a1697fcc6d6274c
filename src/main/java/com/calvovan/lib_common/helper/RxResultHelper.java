package com.calvovan.lib_common.helper;

import com.calvovan.lib_common.net.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Unwraps the envelope: status "200" passes the result on (a call without result just
 * completes); any other status becomes an error carrying the server's message.
 */
public class RxResultHelper {

    public static <T> ObservableTransformer<ResponseData<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            if ("200".equals(response.status)) {
                T result = response.getResult();
                return result == null ? Observable.<T>empty() : Observable.just(result);
            }
            return Observable.error(new Throwable(response.message));
        });
    }
}
