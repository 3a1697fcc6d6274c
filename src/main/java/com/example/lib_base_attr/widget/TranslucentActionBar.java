package com.example.lib_base_attr.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.example.lib_base_attr.databinding.ActionbarTransBinding;

/**
 * Title bar for screens drawn under a transparent status bar (layout actionbar_trans): an
 * optional spacer the height of the status bar, a left icon, a centered title, a right text and a
 * bottom line.
 */
public class TranslucentActionBar extends LinearLayout {
    private final ActionbarTransBinding v;
    private Activity activity;
    private OnLeftIconListener leftListener;
    private OnRightTitleListener rightListener;

    public TranslucentActionBar(Context context) {
        this(context, null);
    }

    public TranslucentActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        v = ActionbarTransBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setContext(Activity activity) {
        this.activity = activity;
    }

    /**
     * true shows a spacer as tall as the status bar above the bar.
     */
    public void setStatusBar(boolean show) {
        if (show) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            LayoutParams lp = (LayoutParams) v.vTitlebar.getLayoutParams();
            lp.height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
            v.vTitlebar.setLayoutParams(lp);
            v.vTitlebar.setVisibility(VISIBLE);
        } else {
            v.vTitlebar.setVisibility(GONE);
        }
    }

    public void setTitle(String title) {
        v.tvActionbarTitle.setText(title);
    }

    public void setTitleColor(int colorRes) {
        v.tvActionbarTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Background of the whole bar, status spacer included: a color or a drawable resource.
     */
    public void setBarBgColor(int res) {
        v.layTransroot.setBackgroundResource(res);
    }

    public void setStatusLine(boolean show) {
        v.vActLine.setVisibility(show ? VISIBLE : GONE);
    }

    public void setStatusLeftIcon(boolean show) {
        v.layActionbarLeft.setVisibility(show ? VISIBLE : GONE);
        v.ivActionbarLeft.setVisibility(show ? VISIBLE : GONE);
    }

    public ImageView getIconLeft() {
        return v.ivActionbarLeft;
    }

    /**
     * Makes the left icon clickable: a click goes to the left listener, or closes the activity
     * when there is none.
     */
    public void setOnClickLeftIcon(Activity activity) {
        this.activity = activity;
        v.layActionbarLeft.setOnClickListener(view -> {
            if (leftListener != null) {
                leftListener.OnClickLeftImg();
            } else if (this.activity != null) {
                this.activity.finish();
            }
        });
    }

    public void setOnLeftIconListener(OnLeftIconListener listener) {
        this.leftListener = listener;
    }

    public void setRightTitle(String title) {
        v.tvActionbarRight.setText(title);
        v.tvActionbarRight.setVisibility(VISIBLE);
        v.layActionbarRight.setVisibility(VISIBLE);
    }

    /**
     * Makes the right text clickable; a click goes to the right listener.
     */
    public void setOnClickRightTitle(Activity activity) {
        this.activity = activity;
        v.layActionbarRight.setOnClickListener(view -> {
            if (rightListener != null) {
                rightListener.OnClickRightTitle();
            }
        });
    }

    public void setOnRightTitleListener(OnRightTitleListener listener) {
        this.rightListener = listener;
    }

    public interface OnLeftIconListener {
        void OnClickLeftImg();
    }

    public interface OnRightTitleListener {
        void OnClickRightTitle();
    }
}
