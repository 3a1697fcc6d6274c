package com.calvovan.lib_common.net;

/**
 * The server's envelope: status ("200" on success), message and the result of the call.
 */
public class ResponseData<T> {

    public String status;

    public String message;

    private T result;

    public T getResult() {
        return result;
    }
}
