/*
 * Binds the common back toolbar layout, whose root is an androidx Toolbar holding close,
 * right-side and title TextViews. inflate obtains the view, optionally attaches it to the given
 * parent, and calls bind. bind resolves the three text views in order and returns a holder, or
 * throws for the first one that is missing. The Toolbar is exposed both through getRoot and
 * through the public toolbar field.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutToolbarBackCommonBinding implements ViewBinding {
    private final Toolbar rootView;
    /**
     * Holds the same object as rootView, because bind passes the cast root twice.
     */
    public final Toolbar toolbar;
    public final TextView toolbarClose;
    public final TextView toolbarRightTv;
    public final TextView toolbarTitle;

    private LibBaseLayoutToolbarBackCommonBinding(Toolbar rootView, Toolbar toolbar, TextView toolbarClose, TextView toolbarRightTv, TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarClose = toolbarClose;
        this.toolbarRightTv = toolbarRightTv;
        this.toolbarTitle = toolbarTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public Toolbar getRoot() {
        return this.rootView;
    }

    public static LibBaseLayoutToolbarBackCommonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true adds the inflated toolbar to viewGroup after inflation, so viewGroup
     * must then be non-null.
     */
    public static LibBaseLayoutToolbarBackCommonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lib_base_layout_toolbar_back_common, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LibBaseLayoutToolbarBackCommonBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even when all children exist.
        Toolbar toolbar = (Toolbar) view;
        // The lookup order is close, right text, title. For example, with toolbar_close present
        // and toolbar_right_tv absent, id still holds toolbar_right_tv when the throw runs, so the
        // message names it.
        int id = R.id.toolbar_close;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.toolbar_right_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.toolbar_title;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    return new LibBaseLayoutToolbarBackCommonBinding(toolbar, toolbar, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
