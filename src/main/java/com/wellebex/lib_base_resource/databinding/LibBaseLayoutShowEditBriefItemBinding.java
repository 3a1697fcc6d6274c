/*
 * Binds the brief edit item layout: a LinearLayout root with a title TextView, an EditText for the
 * content and a divider view. inflate inflates against an optional parent and passes the result to
 * bind. bind finds the three children in order and throws, naming the first one that is absent.
 * The root is exposed both through getRoot and through the public parent field.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutShowEditBriefItemBinding implements ViewBinding {
    public final EditText etBriefContent;
    public final View line;
    public final LinearLayout parent;
    private final LinearLayout rootView;
    public final TextView tvBriefTitle;

    private LibBaseLayoutShowEditBriefItemBinding(LinearLayout rootView, EditText etBriefContent, View line, LinearLayout parent, TextView tvBriefTitle) {
        this.rootView = rootView;
        this.etBriefContent = etBriefContent;
        this.line = line;
        this.parent = parent;
        this.tvBriefTitle = tvBriefTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LibBaseLayoutShowEditBriefItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating with attachToRoot false and adding the view by hand keeps the parent's layout
     * params either way. attachToParent true needs a non-null viewGroup.
     */
    public static LibBaseLayoutShowEditBriefItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lib_base_layout_show_edit_brief_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookup order is et_brief_content, line, tv_brief_title, and id is reassigned before each
     * one. For example, a layout missing only tv_brief_title passes the first two checks and
     * produces a message naming tv_brief_title.
     */
    public static LibBaseLayoutShowEditBriefItemBinding bind(View view) {
        int id = R.id.et_brief_content;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.line;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                // The cast sits between the second and third lookups, so a root of the wrong type
                // only surfaces once the first two children are found.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.tv_brief_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new LibBaseLayoutShowEditBriefItemBinding(linearLayout, editText, findChildViewById, linearLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
