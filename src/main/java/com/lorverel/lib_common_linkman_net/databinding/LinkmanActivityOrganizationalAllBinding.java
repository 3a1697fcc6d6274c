/*
 * Wraps the inflated all-members organizational screen layout, holding typed references to its
 * list, included back toolbar, search text and image views. inflate creates the view tree and
 * hands it to bind, which looks up each required child by ID and throws if any is absent, so a
 * returned binding always has every field filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_linkman_net.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class LinkmanActivityOrganizationalAllBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LibBaseLayoutToolbarBackCommonBinding timetableManager;

    @NonNull
    public final TextView toolbarSearch;

    @NonNull
    public final ImageView view0;

    /**
     * Private: instances come only from bind, after every lookup has succeeded.
     */
    private LinkmanActivityOrganizationalAllBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycler, @NonNull LibBaseLayoutToolbarBackCommonBinding timetableManager,
            @NonNull TextView toolbarSearch, @NonNull ImageView view0) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.timetableManager = timetableManager;
        this.toolbarSearch = toolbarSearch;
        this.view0 = view0;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkmanActivityOrganizationalAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkmanActivityOrganizationalAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so that bind receives the layout's own root; when
        // attachToParent is true the root is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.linkman_activity_organizational_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkmanActivityOrganizationalAllBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the ID before its lookup, so breaking out of this block leaves id
        // naming the first missing view.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.timetable_manager;
            View timetableManager = ViewBindings.findChildViewById(rootView, id);
            if (timetableManager == null) {
                break missingId;
            }
            // The included toolbar is wrapped by its own binding, whose bind runs its own lookups
            // on that subtree.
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

            // The cast requires the layout root to be a ConstraintLayout.
            return new LinkmanActivityOrganizationalAllBinding((ConstraintLayout) rootView, recycler,
                    binding_timetableManager, toolbarSearch, view0);
        }
        // Turns the numeric ID into its resource name, so a missing view_0, for example, is
        // reported by that name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
