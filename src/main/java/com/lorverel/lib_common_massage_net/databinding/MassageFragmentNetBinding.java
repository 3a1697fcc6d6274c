/*
 * Ties the views of massage_fragment_net to typed fields. inflate loads the layout and hands its
 * root to bind, which finds each required child by ID and builds the binding only when all of them
 * are present. The included toolbar is wrapped by its own LayoutToolbarCommonBinding. getRoot
 * returns the root for the fragment to show.
 */
package com.lorverel.lib_common_massage_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorverel.lib_common_massage_net.R;
import com.wellebex.lib_base_resource.databinding.LayoutToolbarCommonBinding;
import com.youth.banner.Banner;

/**
 * Binding of R.layout.massage_fragment_net: the toolbar (include), the attendance banner, and the
 * 待办/已办 tabs over their pager.
 */
public final class MassageFragmentNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LayoutToolbarCommonBinding include;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private MassageFragmentNetBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LayoutToolbarCommonBinding include, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.banner = banner;
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MassageFragmentNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MassageFragmentNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind runs first. The root is added only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.massage_fragment_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MassageFragmentNetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, so the
    // error below names the first missing view in lookup order.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is found here as a plain View and then bound by its own class.
      LayoutToolbarCommonBinding binding_include = LayoutToolbarCommonBinding.bind(include);

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new MassageFragmentNetBinding((LinearLayout) rootView, banner, binding_include,
          tabLayout, viewpager);
    }
    // getResourceName gives the full name, such as package:id/tab_layout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
