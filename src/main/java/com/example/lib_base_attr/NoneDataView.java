/*
 * Builds a centered vertical column of an icon above a caption in code, with no layout inflated;
 * callers fill it afterwards through the three setters, which write straight into the two child
 * views.
 */
package com.example.lib_base_attr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Empty-list placeholder: an icon above a hint text, centered.
 */
public class NoneDataView extends LinearLayout {
    private final ImageView icon;
    private final TextView hint;

    public NoneDataView(Context context) {
        this(context, null);
    }

    public NoneDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        hint.setTextColor(0xFF999999);
        // The top padding of 12 dp is converted to pixels by screen density and truncated (density
        // 3 gives 36 px), which puts the gap between icon and caption.
        hint.setPadding(0, (int) (12 * getResources().getDisplayMetrics().density), 0, 0);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * colorRes must be a color resource id, not a color value, because it is resolved through
     * ContextCompat.getColor.
     */
    public void setBgColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setIcUri(int res) {
        icon.setImageResource(res);
    }

    public void setHintTitle(String title) {
        hint.setText(title);
    }
}
