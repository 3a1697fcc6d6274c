// Stands in for ycbjie WebViewLib (com.ycbjie.webviewlib), written from the project's calls.
package com.ycbjie.webviewlib.inter;

/** What a web page's chrome client reports while loading. */
public interface InterWebListener {
    /** Hides the progress bar once the page is (nearly) loaded. */
    void hindProgressBar();

    /** Shows an error view; 1002 means the page title reported a failure (404 or "网页无法打开"). */
    void showErrorView(int type);

    void showTitle(String title);

    /** Loading progress, 0-100. */
    void startProgress(int newProgress);
}
