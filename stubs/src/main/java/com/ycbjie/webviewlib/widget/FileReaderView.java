// Stands in for ycbjie WebViewLib (com.ycbjie.webviewlib), written from the project's calls.
package com.ycbjie.webviewlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.TbsReaderView;

/** The frame that holds X5's document reader (TbsReaderView). */
public class FileReaderView extends FrameLayout {
    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stops and removes any reader this view holds. */
    public void stop() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof TbsReaderView) {
                ((TbsReaderView) child).onStop();
                removeViewAt(i);
            }
        }
    }
}
