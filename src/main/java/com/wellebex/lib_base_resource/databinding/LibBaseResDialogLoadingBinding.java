/*
 * Binds the loading dialog layout, a LinearLayout root with a hint TextView and a ProgressBar.
 * Either inflate overload produces the view and calls bind. bind requires both children in order
 * and returns the holder, or throws naming the first one absent.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseResDialogLoadingBinding implements ViewBinding {
    public final TextView loadingHintText;
    public final ProgressBar loadingProcessDialogProgressBar;
    private final LinearLayout rootView;

    private LibBaseResDialogLoadingBinding(LinearLayout rootView, TextView loadingHintText, ProgressBar loadingProcessDialogProgressBar) {
        this.rootView = rootView;
        this.loadingHintText = loadingHintText;
        this.loadingProcessDialogProgressBar = loadingProcessDialogProgressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LibBaseResDialogLoadingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation uses the parent only for layout params, and the view is added to it when
     * attachToParent is true, which then requires a non-null viewGroup.
     */
    public static LibBaseResDialogLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lib_base_res_dialog_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The hint text is looked up before the progress bar, so a layout lacking both reports
     * loading_hint_text. A layout lacking only the bar reports loading_process_dialog_progressBar.
     */
    public static LibBaseResDialogLoadingBinding bind(View view) {
        int id = R.id.loading_hint_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.loading_process_dialog_progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                // The root must be a LinearLayout, and the cast runs only after both children are
                // found.
                return new LibBaseResDialogLoadingBinding((LinearLayout) view, textView, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
