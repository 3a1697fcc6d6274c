/*
 * Wraps one inflated row of the adapter's first item layout, with a bottom view, content and title
 * texts, a title image and an editable search field. inflate creates the row and passes it to
 * bind, which resolves the five children in order and throws naming the first one missing, so a
 * returned binding holds no null field.
 */
package com.lorverel.lib_common_linkman_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_linkman_net.R;

public final class LinkmanAdapterOneItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any widget under the bottom ID satisfies the lookup.
     */
    @NonNull
    public final View bottom;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleImage;

    /**
     * Bound as EditText here; a different widget under toolbar_search would throw
     * ClassCastException during bind instead of the missing-view error.
     */
    @NonNull
    public final EditText toolbarSearch;

    /**
     * Only bind constructs instances, after all five checks pass.
     */
    private LinkmanAdapterOneItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
            @NonNull TextView content, @NonNull TextView title, @NonNull ImageView titleImage,
            @NonNull EditText toolbarSearch) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.content = content;
        this.title = title;
        this.titleImage = titleImage;
        this.toolbarSearch = toolbarSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkmanAdapterOneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkmanAdapterOneItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind always gets the row root; the row is added afterwards
        // only if attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.linkman_adapter_one_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkmanAdapterOneItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break leaves id at the first failed lookup, so the message names exactly one view even
        // if several are absent.
        missingId: {
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_image;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.toolbar_search;
            EditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearch == null) {
                break missingId;
            }

            // Requires the row's root element to be a ConstraintLayout.
            return new LinkmanAdapterOneItemBinding((ConstraintLayout) rootView, bottom, content,
                    title, titleImage, toolbarSearch);
        }
        // A row without title_image, for example, reports that name after content and title were
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
