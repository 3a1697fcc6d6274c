/*
 * Sizes and shows a tab badge for a message count: zero or less hides it, and a positive count
 * shows the number in a box that widens with each digit. The badge must sit in a ConstraintLayout,
 * because its layout params are cast to that type.
 */
package com.wellebex.lib_base_tools;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.flyco.tablayout.widget.MsgView;

public class MyMsgUtils {
    public static void show(MsgView msgView, int num, float size) {
        if (msgView == null) {
            return;
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) msgView.getLayoutParams();
        DisplayMetrics dm = msgView.getResources().getDisplayMetrics();
        msgView.setVisibility(View.VISIBLE);
        if (num <= 0) {//圆点,设置默认宽高
            msgView.setStrokeWidth(0);
            msgView.setText("");
            lp.width = (int) (5 * dm.density);
            lp.height = (int) (5 * dm.density);
            msgView.setLayoutParams(lp);
            msgView.setVisibility(View.GONE);
        } else {
            // Height is size in dp, but each digit after the first adds size in raw pixels, not
            // scaled by density. With num 23, size 16 and density 2, the height is 32 and the
            // width 32 + 16 = 48.
            lp.height = (int) (size * dm.density);
            int wid = 0;
            int len = String.valueOf(num).length() - 1;
            if (len > 0) {
                wid = (int) (len * size);
            }
            lp.width = (int) (size * dm.density) + wid;
            msgView.setText(num + "");
            msgView.setLayoutParams(lp);
        }
    }
}
