// Stands in for ycbjie WebViewLib (com.ycbjie.webviewlib), written from the project's calls.
package com.ycbjie.webviewlib.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.ycbjie.webviewlib.inter.VideoWebListener;

/**
 * An X5 chrome client that plays a page's video full screen: the video view is laid over the
 * activity's window (when the context is an Activity and custom video is on) until the page or
 * removeVideoView() ends it, and the VideoWebListener is told of both steps.
 */
public class VideoWebChromeClient extends WebChromeClient {
    private final Context context;
    private VideoWebListener videoListener;
    private boolean customVideo = true;
    private FrameLayout fullScreen;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    public VideoWebChromeClient(Context context) {
        this.context = context;
    }

    public void setVideoListener(VideoWebListener listener) {
        videoListener = listener;
    }

    /** Whether full-screen video is shown over the activity (default true). */
    public void setCustomVideo(boolean customVideo) {
        this.customVideo = customVideo;
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        if (!customVideo || !(context instanceof Activity) || fullScreen != null) {
            callback.onCustomViewHidden();
            return;
        }
        fullScreen = new FrameLayout(context);
        fullScreen.setBackgroundColor(Color.BLACK);
        fullScreen.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(fullScreen,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        customViewCallback = callback;
        if (videoListener != null) {
            videoListener.hindWebView();
            videoListener.showVideoFullView();
        }
    }

    @Override
    public void onHideCustomView() {
        removeVideoView();
    }

    /** Ends full-screen video if it is showing. */
    public void removeVideoView() {
        if (fullScreen == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) fullScreen.getParent();
        if (parent != null) {
            parent.removeView(fullScreen);
        }
        fullScreen = null;
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        if (videoListener != null) {
            videoListener.hindVideoFullView();
            videoListener.showWebView();
        }
    }
}
