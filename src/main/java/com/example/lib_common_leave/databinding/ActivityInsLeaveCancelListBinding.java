/*
 * View binding for the activity_ins_leave_cancel_list layout, whose ConstraintLayout root is its
 * only bound view. Both inflate overloads end in bind, which just casts the root and throws
 * ClassCastException for any other root type.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.lib_common_leave.R;

public final class ActivityInsLeaveCancelListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityInsLeaveCancelListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInsLeaveCancelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsLeaveCancelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view below; with attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ins_leave_cancel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInsLeaveCancelListBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime, so a null root fails here with the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityInsLeaveCancelListBinding((ConstraintLayout) rootView);
    }
}
