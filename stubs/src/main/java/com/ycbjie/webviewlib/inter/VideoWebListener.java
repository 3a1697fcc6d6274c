// Stands in for ycbjie WebViewLib (com.ycbjie.webviewlib), written from the project's calls.
package com.ycbjie.webviewlib.inter;

/** Told when a page's video enters and leaves full screen (see VideoWebChromeClient). */
public interface VideoWebListener {
    void showVideoFullView();

    void hindVideoFullView();

    void showWebView();

    void hindWebView();
}
