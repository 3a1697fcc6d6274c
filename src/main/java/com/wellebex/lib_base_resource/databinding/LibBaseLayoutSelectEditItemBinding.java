/*
 * Inflates the select-edit item layout and holds typed references to its title text, editable
 * field, arrow icon, display text and divider line. Both inflate overloads inflate the view and
 * hand it to bind, and bind can also be called directly on a view inflated elsewhere. bind checks
 * each required child in turn and builds the holder only when all are present. The root
 * LinearLayout is stored twice, as rootView for getRoot and as the public parent field.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutSelectEditItemBinding implements ViewBinding {
    public final TextView commissionBasisTitle;
    public final EditText etBasisContent;
    public final ImageView ivArrow;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both constructor
     * arguments.
     */
    public final LinearLayout parent;
    private final LinearLayout rootView;
    public final TextView tvBasisContent;
    public final View viewLine;

    private LibBaseLayoutSelectEditItemBinding(LinearLayout rootView, TextView commissionBasisTitle, EditText etBasisContent, ImageView ivArrow, LinearLayout parent, TextView tvBasisContent, View viewLine) {
        this.rootView = rootView;
        this.commissionBasisTitle = commissionBasisTitle;
        this.etBasisContent = etBasisContent;
        this.ivArrow = ivArrow;
        this.parent = parent;
        this.tvBasisContent = tvBasisContent;
        this.viewLine = viewLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LibBaseLayoutSelectEditItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater with attachToRoot false, so it supplies layout params
     * without receiving the view. The view is then added by hand only when attachToParent is true,
     * and in that case viewGroup must be non-null.
     */
    public static LibBaseLayoutSelectEditItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lib_base_layout_select_edit_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * id always holds the ID of the current lookup, so a null result makes the final throw name
     * that first missing child. For example, if the title is found but et_basis_content is absent,
     * the message names et_basis_content and the later children are never searched.
     */
    public static LibBaseLayoutSelectEditItemBinding bind(View view) {
        int id = R.id.commission_basis_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.et_basis_content;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
            if (editText != null) {
                id = R.id.iv_arrow;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    // The root is cast only after three lookups succeed, so a root that is not a
                    // LinearLayout fails with ClassCastException only once those children exist.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.tv_basis_content;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.view_line;
                        View findChildViewById = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById != null) {
                            return new LibBaseLayoutSelectEditItemBinding(linearLayout, textView, editText, imageView, linearLayout, textView2, findChildViewById);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
