/*
 * Wraps one inflated title row of the organizational list adapter, holding its check box and title
 * text. inflate creates the row and bind finds both children by ID, throwing with the first
 * missing ID's name, so a returned binding has both references.
 */
package com.lorverel.lib_common_linkman_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_linkman_net.R;

public final class LinkmanAdaperOrganizationalTitleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null after bind; a missing check box stops binding before the title is looked up.
     */
    @NonNull
    public final CheckBox completedPersonnelAllCheck;

    @NonNull
    public final TextView completedPersonnelAllTitle;

    /**
     * Called only from bind, with both views already confirmed present.
     */
    private LinkmanAdaperOrganizationalTitleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox completedPersonnelAllCheck,
            @NonNull TextView completedPersonnelAllTitle) {
        this.rootView = rootView;
        this.completedPersonnelAllCheck = completedPersonnelAllCheck;
        this.completedPersonnelAllTitle = completedPersonnelAllTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinkmanAdaperOrganizationalTitleItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinkmanAdaperOrganizationalTitleItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false gives the row that parent's layout parameters
        // without adding it; with true the row is added and parent must be non-null.
        View root = inflater.inflate(R.layout.linkman_adaper_organizational_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkmanAdaperOrganizationalTitleItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned before each lookup, so the labeled break leaves it pointing at the absent
        // view.
        missingId: {
            id = R.id.completed_personnel_all_check;
            CheckBox completedPersonnelAllCheck = ViewBindings.findChildViewById(rootView, id);
            if (completedPersonnelAllCheck == null) {
                break missingId;
            }

            id = R.id.completed_personnel_all_title;
            TextView completedPersonnelAllTitle = ViewBindings.findChildViewById(rootView, id);
            if (completedPersonnelAllTitle == null) {
                break missingId;
            }

            // The cast requires the row's root element to be a ConstraintLayout.
            return new LinkmanAdaperOrganizationalTitleItemBinding((ConstraintLayout) rootView,
                    completedPersonnelAllCheck, completedPersonnelAllTitle);
        }
        // A row missing its title, for example, reports completed_personnel_all_title in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
