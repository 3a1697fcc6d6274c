/*
 * Binds the transparent search toolbar layout: a Toolbar root with a right-side search
 * LinearLayout and a title TextView. Either inflate overload produces the view and calls bind,
 * which checks both children in order. bind returns a holder whose rootView and toolbar fields are
 * the same Toolbar, or throws for the first missing child.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutToolbarSearchCommonTransparencyBinding implements ViewBinding {
    private final Toolbar rootView;
    public final Toolbar toolbar;
    public final LinearLayout toolbarRightSearch;
    public final TextView toolbarTitle;

    private LibBaseLayoutToolbarSearchCommonTransparencyBinding(Toolbar rootView, Toolbar toolbar, LinearLayout toolbarRightSearch, TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarRightSearch = toolbarRightSearch;
        this.toolbarTitle = toolbarTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public Toolbar getRoot() {
        return this.rootView;
    }

    public static LibBaseLayoutToolbarSearchCommonTransparencyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent only supplies layout params to the inflater. Attaching happens separately when
     * attachToParent is true, which requires a non-null viewGroup.
     */
    public static LibBaseLayoutToolbarSearchCommonTransparencyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lib_base_layout_toolbar_search_common_transparency, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LibBaseLayoutToolbarSearchCommonTransparencyBinding bind(View view) {
        // The root is cast before either lookup, so a non-Toolbar root fails with
        // ClassCastException before any missing-view check.
        Toolbar toolbar = (Toolbar) view;
        // The search container is looked up before the title, so if both are absent the message
        // names toolbar_right_search.
        int id = R.id.toolbar_right_search;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.toolbar_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new LibBaseLayoutToolbarSearchCommonTransparencyBinding(toolbar, toolbar, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
