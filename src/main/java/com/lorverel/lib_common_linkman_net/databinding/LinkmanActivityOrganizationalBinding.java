/*
 * Wraps the inflated organizational screen layout with an index bar, three lists, hint and bottom
 * text, the included back toolbar and the search views. inflate builds the tree and passes it to
 * bind, which checks the eleven required children in a fixed order and throws on the first missing
 * one, so constructed bindings never hold null fields.
 */
package com.lorverel.lib_common_linkman_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class LinkmanActivityOrganizationalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Side index widget from the indexlib library; the side-bar hint text view is looked up
     * separately under its own ID.
     */
    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView recycler;

    /**
     * recycler, recycler2 and recyclerLl are three separate RecyclerViews, each set up
     * independently by the caller.
     */
    @NonNull
    public final RecyclerView recycler2;

    @NonNull
    public final RecyclerView recyclerLl;

    @NonNull
    public final TextView sideBarHint;

    /**
     * Nested binding for the included toolbar layout, not a plain view; the toolbar's own children
     * are reached through it.
     */
    @NonNull
    public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

    @NonNull
    public final TextView toolbarSearch;

    @NonNull
    public final ImageView view0;

    @NonNull
    public final TextView viewBottom;

    /**
     * Reachable only from bind, which supplies each argument after a non-null check.
     */
    private LinkmanActivityOrganizationalBinding(@NonNull ConstraintLayout rootView,
            @NonNull IndexBar indexBar, @NonNull LinearLayout ll, @NonNull LinearLayout llContent,
            @NonNull RecyclerView recycler, @NonNull RecyclerView recycler2,
            @NonNull RecyclerView recyclerLl, @NonNull TextView sideBarHint,
            @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager,
            @NonNull TextView toolbarSearch, @NonNull ImageView view0, @NonNull TextView viewBottom) {
        this.rootView = rootView;
        this.indexBar = indexBar;
        this.ll = ll;
        this.llContent = llContent;
        this.recycler = recycler;
        this.recycler2 = recycler2;
        this.recyclerLl = recyclerLl;
        this.sideBarHint = sideBarHint;
        this.timetableManager = timetableManager;
        this.toolbarSearch = toolbarSearch;
        this.view0 = view0;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkmanActivityOrganizationalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkmanActivityOrganizationalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used here for layout parameters only; the root is attached manually below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.linkman_activity_organizational, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkmanActivityOrganizationalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in declaration order and stop at the first miss: if both ll_content and
        // recycler_2 were absent, id would still hold ll_content and only that name would be
        // reported.
        missingId: {
            id = R.id.indexBar;
            // Lookups search below the root, so the root view itself never matches any of these
            // IDs.
            IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
            if (indexBar == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recycler_2;
            RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
            if (recycler2 == null) {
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

            id = R.id.timetable_manager;
            View timetableManager = ViewBindings.findChildViewById(rootView, id);
            if (timetableManager == null) {
                break missingId;
            }
            // Binding the toolbar at this point means any failure in its own bind surfaces before
            // toolbar_search and the later views are checked.
            LibBaseLayoutToolbarBackCommonBinding binding_timetableManager = LibBaseLayoutToolbarBackCommonBinding.bind(timetableManager);

            id = R.id.toolbar_search;
            TextView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSearch == null) {
                break missingId;
            }

            id = R.id.view_0;
            ImageView view0 = ViewBindings.findChildViewById(rootView, id);
            if (view0 == null) {
                break missingId;
            }

            // view_bottom is the last check; passing it means all eleven children exist.
            id = R.id.view_bottom;
            TextView viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a ConstraintLayout; any other
            // type would fail here with ClassCastException.
            return new LinkmanActivityOrganizationalBinding((ConstraintLayout) rootView, indexBar, ll,
                    llContent, recycler, recycler2, recyclerLl, sideBarHint, binding_timetableManager,
                    toolbarSearch, view0, viewBottom);
        }
        // Reached only by a break; the message carries the full resource name for the ID held in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
