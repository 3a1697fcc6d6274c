/*
 * Builds a popup list in code. The constructor wraps an empty vertical LinearLayout in a
 * PopupWindow, setMenuAction fills that layout with one TextView row per action, and show drops
 * the window below the anchor, aligned to its end edge. The rows go into the layout the window
 * already holds, so setMenuAction must run before show for the menu to have content, and it may
 * run again to replace the rows.
 */
package com.lorverel.tim.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;

import java.util.ArrayList;
import java.util.List;

/** The pop-up menu under the chat toolbar's "+" icon: one row (icon and name) per action. */
public class Menu {
    private final Activity activity;
    private final View anchor;
    private final PopupWindow popup;
    private final LinearLayout list;

    public Menu(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        // The last argument makes the popup focusable, so it takes touches and the back key.
        // Wrap-content sizes it to the widest row.
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With a background drawable set as well, a tap outside the popup dismisses it.
        popup.setOutsideTouchable(true);
    }

    public void setMenuAction(List<PopMenuAction> actions) {
        list.removeAllViews();
        // The copy fixes the rows to the actions as passed. The index each click reports is the
        // row's position in this copy, starting at 0.
        final List<PopMenuAction> items = new ArrayList<>(actions);
        int pad = dp(12);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            final PopMenuAction action = items.get(i);
            TextView row = new TextView(activity);
            row.setText(action.getActionName());
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad * 2, pad);
            row.setCompoundDrawablePadding(pad);
            // An icon id of 0 means no icon, so the row shows only its text.
            if (action.getIconResId() != 0) {
                row.setCompoundDrawablesWithIntrinsicBounds(action.getIconResId(), 0, 0, 0);
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (action.getActionClickListener() != null) {
                        action.getActionClickListener().onActionClick(index, action);
                    }
                }
            });
            list.addView(row);
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void show() {
        // A finishing activity has no usable window to show a popup on, so nothing is shown then.
        if (!activity.isFinishing()) {
            popup.showAsDropDown(anchor, 0, 0, Gravity.END);
        }
    }

    public void hide() {
        popup.dismiss();
    }

    /**
     * Converts dp to pixels by the screen density and drops the fraction: 12 dp at density 2.75
     * gives 33 px.
     */
    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }
}
