/*
 * Stand-in for OkGo 3.x (com.lzy.okgo): download progress, written from this project's calls.
 */
package com.lzy.okgo.model;

public class Progress {
    /** Bytes received so far. */
    public long currentSize;
    /** Bytes in the whole body, or -1 when the server does not say. */
    public long totalSize;
}
