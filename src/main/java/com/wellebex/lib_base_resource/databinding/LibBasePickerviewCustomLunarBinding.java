/*
 * Binds the custom lunar picker layout: a LinearLayout root with six WheelView wheels for year,
 * month, day, hour, min and second, a timepicker LinearLayout, and cancel and finish TextViews.
 * Both inflate overloads route through bind. bind walks the nine required children in a fixed
 * order and builds the holder only when every one is found, otherwise it throws naming the first
 * missing child.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.wellebex.lib_base_resource.R;

public final class LibBasePickerviewCustomLunarBinding implements ViewBinding {
    public final WheelView day;
    public final WheelView hour;
    public final WheelView min;
    public final WheelView month;
    public final WheelView second;
    private final LinearLayout rootView;
    public final LinearLayout timepicker;
    public final TextView tvCancel;
    public final TextView tvFinish;
    public final WheelView year;

    /**
     * Six parameters share the WheelView type, so swapped positions in the call from bind would
     * still compile. The argument order in bind must therefore match this list exactly: day, hour,
     * min, month, second, then timepicker, tvCancel, tvFinish and year.
     */
    private LibBasePickerviewCustomLunarBinding(LinearLayout rootView, WheelView day, WheelView hour, WheelView min, WheelView month, WheelView second, LinearLayout timepicker, TextView tvCancel, TextView tvFinish, WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timepicker = timepicker;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.year = year;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LibBasePickerviewCustomLunarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent gives layout params while inflating. The view joins it only when attachToParent
     * is true, so viewGroup must be non-null in that case.
     */
    public static LibBasePickerviewCustomLunarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lib_base_pickerview_custom_lunar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Nine lookups are nested in the order day, hour, min, month, second, timepicker, tv_cancel,
     * tv_finish, year, and any null falls through to the single throw at the end. For example, if
     * only year is missing, all eight earlier checks pass and the message names year.
     */
    public static LibBasePickerviewCustomLunarBinding bind(View view) {
        int id = R.id.day;
        WheelView wheelView = (WheelView) ViewBindings.findChildViewById(view, id);
        if (wheelView != null) {
            id = R.id.hour;
            WheelView wheelView2 = (WheelView) ViewBindings.findChildViewById(view, id);
            if (wheelView2 != null) {
                id = R.id.min;
                WheelView wheelView3 = (WheelView) ViewBindings.findChildViewById(view, id);
                if (wheelView3 != null) {
                    id = R.id.month;
                    WheelView wheelView4 = (WheelView) ViewBindings.findChildViewById(view, id);
                    if (wheelView4 != null) {
                        id = R.id.second;
                        WheelView wheelView5 = (WheelView) ViewBindings.findChildViewById(view, id);
                        if (wheelView5 != null) {
                            id = R.id.timepicker;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.tv_cancel;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.tv_finish;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.year;
                                        WheelView wheelView6 = (WheelView) ViewBindings.findChildViewById(view, id);
                                        if (wheelView6 != null) {
                                            // The root is cast only here, after all nine children
                                            // are found, so a root of the wrong type surfaces
                                            // last.
                                            return new LibBasePickerviewCustomLunarBinding((LinearLayout) view, wheelView, wheelView2, wheelView3, wheelView4, wheelView5, linearLayout, textView, textView2, wheelView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
