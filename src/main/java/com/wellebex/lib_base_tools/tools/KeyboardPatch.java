/*
 * Keeps a bottom input area above the soft keyboard by padding the activity's decor view with the
 * keyboard's height. enable() switches the window to resize mode and registers a layout listener
 * on the decor view. On every global layout, that listener measures the visible frame and sets or
 * clears the bottom padding. disable() returns the window to pan mode and unregisters the same
 * listener instance.
 */
package com.wellebex.lib_base_tools.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

/**
 * @desc: 输入法弹出时为 decorView 增加底部内边距，使底部输入框不被输入法遮挡
 */
public class KeyboardPatch {

    private Activity activity;
    private View decorView;
    /**
     * Keyboard height is screen height minus the visible frame's bottom. For example, heightPixels
     * 2000 and a visible bottom of 1200 give 800 px of bottom padding. Padding is written only
     * when the value changes, and left, top and right padding are set to 0.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);

            int keyboardHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels - rect.bottom;
            if (keyboardHeight > 0) {
                if (decorView.getPaddingBottom() != keyboardHeight) {
                    decorView.setPadding(0, 0, 0, keyboardHeight);
                }
            } else {
                if (decorView.getPaddingBottom() != 0) {
                    decorView.setPadding(0, 0, 0, 0);
                }
            }
        }
    };

    public KeyboardPatch(Activity activity) {
        this.activity = activity;
        this.decorView = activity.getWindow().getDecorView();
    }

    public void enable() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void disable() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }
}
