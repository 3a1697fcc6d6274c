/*
 * Wraps the inflated organizational search layout: a custom toolbar with back button, editable
 * search field and right-hand text, plus an index bar, hint text, list and bottom text. inflate
 * builds the tree and delegates to bind, which resolves the ten required children in order and
 * throws naming the first one absent, so every field of a returned binding is set.
 */
package com.lorverel.lib_common_linkman_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_linkman_net.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public final class LinkmanActivityOrganizationalSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout backLl;

    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView recyclerLl;

    @NonNull
    public final TextView sideBarHint;

    /**
     * Unlike the other organizational screens, the toolbar here is a plain LinearLayout in this
     * layout rather than an included binding.
     */
    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final TextView toolbarRightTv;

    /**
     * An EditText here, whereas the other organizational screens bind toolbar_search as a
     * TextView, so each layout must be used with its own binding class.
     */
    @NonNull
    public final EditText toolbarSearch;

    @NonNull
    public final TextView viewBottom;

    /**
     * Private; bind is the sole producer of instances.
     */
    private LinkmanActivityOrganizationalSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back, @NonNull LinearLayout backLl, @NonNull IndexBar indexBar,
            @NonNull LinearLayout ll, @NonNull RecyclerView recyclerLl, @NonNull TextView sideBarHint,
            @NonNull LinearLayout toolbar, @NonNull TextView toolbarRightTv,
            @NonNull EditText toolbarSearch, @NonNull TextView viewBottom) {
        this.rootView = rootView;
        this.back = back;
        this.backLl = backLl;
        this.indexBar = indexBar;
        this.ll = ll;
        this.recyclerLl = recyclerLl;
        this.sideBarHint = sideBarHint;
        this.toolbar = toolbar;
        this.toolbarRightTv = toolbarRightTv;
        this.toolbarSearch = toolbarSearch;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkmanActivityOrganizationalSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkmanActivityOrganizationalSearchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters at this step; attaching is done below so bind
        // always sees the inflated root, and attachToParent set to true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.linkman_activity_organizational_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkmanActivityOrganizationalSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every check assigns id first, so on a break id identifies exactly the view that was not
        // found, and views after it are not looked up.
        missingId: {
            // back is checked before back_ll, so if both are missing only back is named.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_ll;
            LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
            if (backLl == null) {
                break missingId;
            }

            id = R.id.indexBar;
            IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
            if (indexBar == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.recycler_ll;
            RecyclerView recyclerLl = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLl == null) {
                break missingId;
            }

            id = R.id.sideBarHint;
            TextView sideBarHint = ViewBindings.findChildViewById(rootView, id);
            if (sideBarHint == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_right_tv;
            TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightTv == null) {
                break missingId;
            }

            id = R.id.toolbar_search;
            // The lookup is generic, so the found view is cast to EditText on assignment; a
            // different widget type under this ID throws ClassCastException rather than being
            // reported missing.
            EditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearch == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            TextView viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // All ten lookups succeeded; the root cast requires the layout's top element to be a
            // ConstraintLayout.
            return new LinkmanActivityOrganizationalSearchBinding((ConstraintLayout) rootView, back,
                    backLl, indexBar, ll, recyclerLl, sideBarHint, toolbar, toolbarRightTv, toolbarSearch,
                    viewBottom);
        }
        // getResourceName gives the qualified name, so the exception text identifies the view by
        // name, for example back_ll if that check failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
