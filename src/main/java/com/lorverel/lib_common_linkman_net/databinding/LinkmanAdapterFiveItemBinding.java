/*
 * Wraps one inflated row of the adapter's five-item layout: an image and a text inside a
 * ConstraintLayout root. inflate builds the row and bind resolves the two children by ID, throwing
 * with the missing view's name otherwise.
 */
package com.lorverel.lib_common_linkman_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_linkman_net.R;

public final class LinkmanAdapterFiveItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root: bind assigns the root view to it rather than looking it up.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView topImg;

    @NonNull
    public final TextView topTv;

    private LinkmanAdapterFiveItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView topImg,
            @NonNull TextView topTv) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.topImg = topImg;
        this.topTv = topTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkmanAdapterFiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkmanAdapterFiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the next step so bind always receives the row root;
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.linkman_adapter_five_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkmanAdapterFiveItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // No lookup is needed for the root, so this field can never be the missing one; the
            // cast fails if the root is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // top_img is checked before top_tv, so when both are absent only top_img is named.
            id = R.id.top_img;
            ImageView topImg = ViewBindings.findChildViewById(rootView, id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.top_tv;
            TextView topTv = ViewBindings.findChildViewById(rootView, id);
            if (topTv == null) {
                break missingId;
            }

            // The root is passed twice, once as the private root and once as the public
            // constraintLayout.
            return new LinkmanAdapterFiveItemBinding((ConstraintLayout) rootView, constraintLayout,
                    topImg, topTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
