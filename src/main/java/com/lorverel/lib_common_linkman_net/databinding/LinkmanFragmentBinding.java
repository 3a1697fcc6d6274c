/*
 * Binds the linkman_fragment layout: inflate builds it, and bind collects seven children in a
 * fixed order and returns them in one object whose root is a LinearLayout. One child,
 * organization_include, is not stored as a view but wrapped at once in
 * LibBaseLayoutToolbarBackCommonBinding, so callers reach its content through that nested binding.
 * The other children are a SlidingTabLayout, a ViewPager, a search EditText, a TextView and two
 * LinearLayouts. Any child not found stops binding with a NullPointerException naming its id.
 */
package com.lorverel.lib_common_linkman_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorverel.lib_common_linkman_net.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

/**
 * This class wraps a view with id R.layout.linkman_fragment and provides access to the content views.
 * Including the root of the layout and convenience methods for by-id access.
 */
public final class LinkmanFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built in bind from the view found under organization_include rather than from individual
   * lookups in this class.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding organizationInclude;

  @NonNull
  public final LinearLayout organizationLl;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView toolbarRightTv;

  /**
   * Typed as EditText, so the view under toolbar_search must be an EditText or a subclass, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText toolbarSearch;

  @NonNull
  public final ViewPager viewpager;

  private LinkmanFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LibBaseLayoutToolbarBackCommonBinding organizationInclude,
      @NonNull LinearLayout organizationLl, @NonNull SlidingTabLayout tabLayout,
      @NonNull LinearLayout toolbar, @NonNull TextView toolbarRightTv,
      @NonNull EditText toolbarSearch, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.organizationInclude = organizationInclude;
    this.organizationLl = organizationLl;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarSearch = toolbarSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root is neither given container layout params nor
   * attached.
   */
  @NonNull
  public static LinkmanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkmanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. The
    // optional attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.linkman_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkmanFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id sits outside the labeled block so its last value survives a break and names the failing
    // view in the exception.
    missingId: {
      id = R.id.organization_include;
      View organizationInclude = ViewBindings.findChildViewById(rootView, id);
      if (organizationInclude == null) {
        break missingId;
      }
      // The include is bound right after it is found and before the remaining lookups, so if this
      // call throws, the later ids are never checked.
      LibBaseLayoutToolbarBackCommonBinding binding_organizationInclude = LibBaseLayoutToolbarBackCommonBinding.bind(organizationInclude);

      id = R.id.organization_ll;
      LinearLayout organizationLl = ViewBindings.findChildViewById(rootView, id);
      if (organizationLl == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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
      EditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, goes to the constructor; the root is cast
      // to LinearLayout only here, after every lookup has passed.
      return new LinkmanFragmentBinding((LinearLayout) rootView, binding_organizationInclude,
          organizationLl, tabLayout, toolbar, toolbarRightTv, toolbarSearch, viewpager);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
