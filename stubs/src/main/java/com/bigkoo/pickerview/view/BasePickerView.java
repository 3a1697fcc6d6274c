// Stands in for Android-PickerView 4.1.x, written from the project's calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Inflates the caller's layout (setLayoutRes) and shows it full width in a Dialog: at the bottom, or
 * with the builder's gravity when isDialog(true). The wheels are the layout's WheelViews found by
 * the id names the library uses (year ... second, options1 ... options3).
 */
public class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final View contentView;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, new FrameLayout(options.context), false);
    }

    /** The WheelView with this id name in the layout, styled from the options, or null. */
    protected WheelView wheel(String idName, String label) {
        Context c = mPickerOptions.context;
        int id = c.getResources().getIdentifier(idName, "id", c.getPackageName());
        View v = id == 0 ? null : contentView.findViewById(id);
        if (!(v instanceof WheelView)) {
            return null;
        }
        WheelView w = (WheelView) v;
        w.setTextColorCenter(mPickerOptions.textColorCenter);
        w.setTextColorOut(mPickerOptions.textColorOut);
        w.setDividerColor(mPickerOptions.dividerColor);
        w.setTextSize(mPickerOptions.textSizeContent);
        w.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        w.setCyclic(mPickerOptions.cyclic);
        w.setLabel(label, mPickerOptions.centerLabel);
        return w;
    }

    /** Hands the inflated layout to the CustomListener; subclasses call it once their wheels are set. */
    protected void onLayoutReady() {
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(contentView);
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = new Dialog(mPickerOptions.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(mPickerOptions.outSideCancelable);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                w.setGravity(mPickerOptions.isDialog ? mPickerOptions.gravity : Gravity.BOTTOM);
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
