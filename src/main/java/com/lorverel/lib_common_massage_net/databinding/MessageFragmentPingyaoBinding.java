/*
 * Gives typed access to the views of the message_fragment_pingyao layout, whose root must be a
 * LinearLayout. inflate builds the tree and passes it to bind, which looks up each child by ID in
 * a fixed order. bind stops at the first missing view and throws with that view's resource name;
 * otherwise it hands every found view to the private constructor. All fields are final and set
 * once, so an instance stays tied to the one view tree it was built from.
 */
package com.lorverel.lib_common_massage_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lorverel.lib_common_massage_net.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class MessageFragmentPingyaoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView homeRecyclerMenu;

  @NonNull
  public final ImageView ivMenuManager;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivTab5;

  @NonNull
  public final ImageView ivTab6;

  @NonNull
  public final ImageView ivTab7;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Tab cells one to seven are RelativeLayouts. Cells two to seven each have a matching ivTab and
   * tvTab field. Cell one has neither and instead has tvLabelTab1 and tvTitleTab1.
   */
  @NonNull
  public final RelativeLayout llTab1;

  @NonNull
  public final RelativeLayout llTab2;

  @NonNull
  public final RelativeLayout llTab3;

  @NonNull
  public final RelativeLayout llTab4;

  @NonNull
  public final RelativeLayout llTab5;

  @NonNull
  public final RelativeLayout llTab6;

  @NonNull
  public final RelativeLayout llTab7;

  @NonNull
  public final ViewFlipper noticeView;

  /**
   * This is the support-library ViewPager, so any adapter given to it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager pagerMessage;

  /**
   * The tab strip comes from a separate tab library, not from the Material components that supply
   * appbarLayout.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * The tabView fields are typed only as View, so callers get View methods unless they cast.
   */
  @NonNull
  public final View tabView1;

  @NonNull
  public final View tabView2;

  @NonNull
  public final View tabView3;

  @NonNull
  public final View tabView4;

  @NonNull
  public final View tabView5;

  @NonNull
  public final View tabView6;

  @NonNull
  public final View tabView7;

  /**
   * This is the AndroidX Toolbar, not android.widget.Toolbar, so it is the type AppCompat's
   * setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarRightScan;

  @NonNull
  public final TextView tvLabelTab1;

  /**
   * The three notice indicators are separate fields, not an array, so code that treats them alike
   * must name each one.
   */
  @NonNull
  public final TextView tvNoticeIndicator1;

  @NonNull
  public final TextView tvNoticeIndicator2;

  @NonNull
  public final TextView tvNoticeIndicator3;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTab7;

  @NonNull
  public final TextView tvTitleTab1;

  /**
   * Only bind calls this constructor. It only stores references, and many parameters share a type,
   * so swapping two same-typed arguments would compile yet bind the wrong views.
   */
  private MessageFragmentPingyaoBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView homeRecyclerMenu,
      @NonNull ImageView ivMenuManager, @NonNull ImageView ivTab2, @NonNull ImageView ivTab3,
      @NonNull ImageView ivTab4, @NonNull ImageView ivTab5, @NonNull ImageView ivTab6,
      @NonNull ImageView ivTab7, @NonNull ImageView ivTitle, @NonNull LinearLayout llMenu,
      @NonNull RelativeLayout llTab1, @NonNull RelativeLayout llTab2,
      @NonNull RelativeLayout llTab3, @NonNull RelativeLayout llTab4,
      @NonNull RelativeLayout llTab5, @NonNull RelativeLayout llTab6,
      @NonNull RelativeLayout llTab7, @NonNull ViewFlipper noticeView,
      @NonNull ViewPager pagerMessage, @NonNull SlidingTabLayout tabLayout,
      @NonNull View tabView1, @NonNull View tabView2, @NonNull View tabView3,
      @NonNull View tabView4, @NonNull View tabView5, @NonNull View tabView6,
      @NonNull View tabView7, @NonNull Toolbar toolbar, @NonNull ImageView toolbarRightScan,
      @NonNull TextView tvLabelTab1, @NonNull TextView tvNoticeIndicator1,
      @NonNull TextView tvNoticeIndicator2, @NonNull TextView tvNoticeIndicator3,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4, @NonNull TextView tvTab5, @NonNull TextView tvTab6,
      @NonNull TextView tvTab7, @NonNull TextView tvTitleTab1) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.homeRecyclerMenu = homeRecyclerMenu;
    this.ivMenuManager = ivMenuManager;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.ivTab6 = ivTab6;
    this.ivTab7 = ivTab7;
    this.ivTitle = ivTitle;
    this.llMenu = llMenu;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.noticeView = noticeView;
    this.pagerMessage = pagerMessage;
    this.tabLayout = tabLayout;
    this.tabView1 = tabView1;
    this.tabView2 = tabView2;
    this.tabView3 = tabView3;
    this.tabView4 = tabView4;
    this.tabView5 = tabView5;
    this.tabView6 = tabView6;
    this.tabView7 = tabView7;
    this.toolbar = toolbar;
    this.toolbarRightScan = toolbarRightScan;
    this.tvLabelTab1 = tvLabelTab1;
    this.tvNoticeIndicator1 = tvNoticeIndicator1;
    this.tvNoticeIndicator2 = tvNoticeIndicator2;
    this.tvNoticeIndicator3 = tvNoticeIndicator3;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
    this.tvTitleTab1 = tvTitleTab1;
  }

  /**
   * Returns the view bind received, narrowed to LinearLayout by the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied and the view is
   * left unattached.
   */
  @NonNull
  public static MessageFragmentPingyaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentPingyaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can create
    // fitting layout parameters, and attaching happens by hand below.
    View view = inflater.inflate(R.layout.message_fragment_pingyao, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Works on any view whose root is a LinearLayout and whose descendants carry every required ID.
   */
  @NonNull
  public static MessageFragmentPingyaoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still readable after a break, for the error
    // message.
    int id;
    // Lookups run in alphabetical order of the field names, and each break leaves the block at
    // once. Only the first missing view is reported, so a layout lacking several views reveals
    // them one run at a time.
    missingId: {
      // The lookup's result type is inferred from the variable it is assigned to. If a view of a
      // different class carries this ID, the assignment throws ClassCastException instead of
      // taking the missing-ID path.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.home_recycler_menu;
      RecyclerView homeRecyclerMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerMenu == null) {
        break missingId;
      }

      // Like the iv_tab IDs after it, this is bound as an ImageView, so a view of another class
      // under this ID fails with a cast error.
      id = R.id.iv_menu_manager;
      ImageView ivMenuManager = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuManager == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab3;
      ImageView ivTab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab4;
      ImageView ivTab4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.iv_tab5;
      ImageView ivTab5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab5 == null) {
        break missingId;
      }

      id = R.id.iv_tab6;
      ImageView ivTab6 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab6 == null) {
        break missingId;
      }

      id = R.id.iv_tab7;
      ImageView ivTab7 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab7 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Bound as a LinearLayout, while the ll_tab IDs that follow are bound as RelativeLayouts
      // despite the shared prefix.
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      // There is no iv_tab1 or tv_tab1 lookup, so the layout's first tab needs only ll_tab1,
      // tab_view1, tv_label_tab1 and tv_title_tab1.
      id = R.id.ll_tab1;
      RelativeLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      RelativeLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      RelativeLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      RelativeLayout llTab4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab5;
      RelativeLayout llTab5 = ViewBindings.findChildViewById(rootView, id);
      if (llTab5 == null) {
        break missingId;
      }

      id = R.id.ll_tab6;
      RelativeLayout llTab6 = ViewBindings.findChildViewById(rootView, id);
      if (llTab6 == null) {
        break missingId;
      }

      id = R.id.ll_tab7;
      RelativeLayout llTab7 = ViewBindings.findChildViewById(rootView, id);
      if (llTab7 == null) {
        break missingId;
      }

      // A ViewFlipper is required here; a plain FrameLayout with this ID would fail the implicit
      // cast.
      id = R.id.notice_view;
      ViewFlipper noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.pager_message;
      ViewPager pagerMessage = ViewBindings.findChildViewById(rootView, id);
      if (pagerMessage == null) {
        break missingId;
      }

      // Requires the tab library's SlidingTabLayout class, not the Material TabLayout, under this
      // ID.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Being typed as View, the tab_view IDs only need to exist; any view class satisfies them.
      id = R.id.tab_view1;
      View tabView1 = ViewBindings.findChildViewById(rootView, id);
      if (tabView1 == null) {
        break missingId;
      }

      id = R.id.tab_view2;
      View tabView2 = ViewBindings.findChildViewById(rootView, id);
      if (tabView2 == null) {
        break missingId;
      }

      id = R.id.tab_view3;
      View tabView3 = ViewBindings.findChildViewById(rootView, id);
      if (tabView3 == null) {
        break missingId;
      }

      id = R.id.tab_view4;
      View tabView4 = ViewBindings.findChildViewById(rootView, id);
      if (tabView4 == null) {
        break missingId;
      }

      id = R.id.tab_view5;
      View tabView5 = ViewBindings.findChildViewById(rootView, id);
      if (tabView5 == null) {
        break missingId;
      }

      id = R.id.tab_view6;
      View tabView6 = ViewBindings.findChildViewById(rootView, id);
      if (tabView6 == null) {
        break missingId;
      }

      id = R.id.tab_view7;
      View tabView7 = ViewBindings.findChildViewById(rootView, id);
      if (tabView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_scan;
      ImageView toolbarRightScan = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightScan == null) {
        break missingId;
      }

      // tv_label_tab1 and tv_title_tab1 belong to the first tab cell but are checked at different
      // points, because the order follows field names rather than the layout.
      id = R.id.tv_label_tab1;
      TextView tvLabelTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTab1 == null) {
        break missingId;
      }

      // The three indicator IDs are each required on their own. Removing one from the layout makes
      // every bind throw, even if code never reads that field.
      id = R.id.tv_notice_indicator1;
      TextView tvNoticeIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeIndicator1 == null) {
        break missingId;
      }

      id = R.id.tv_notice_indicator2;
      TextView tvNoticeIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeIndicator2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_indicator3;
      TextView tvNoticeIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeIndicator3 == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab5;
      TextView tvTab5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab6;
      TextView tvTab6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab6 == null) {
        break missingId;
      }

      id = R.id.tv_tab7;
      TextView tvTab7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab7 == null) {
        break missingId;
      }

      // Last lookup; passing it means every required child was found.
      id = R.id.tv_title_tab1;
      TextView tvTitleTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTab1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a wrong root type
      // gives a ClassCastException rather than the missing-ID message.
      return new MessageFragmentPingyaoBinding((LinearLayout) rootView, appbarLayout,
          homeRecyclerMenu, ivMenuManager, ivTab2, ivTab3, ivTab4, ivTab5, ivTab6, ivTab7, ivTitle,
          llMenu, llTab1, llTab2, llTab3, llTab4, llTab5, llTab6, llTab7, noticeView, pagerMessage,
          tabLayout, tabView1, tabView2, tabView3, tabView4, tabView5, tabView6, tabView7, toolbar,
          toolbarRightScan, tvLabelTab1, tvNoticeIndicator1, tvNoticeIndicator2,
          tvNoticeIndicator3, tvNoticeTitle, tvTab2, tvTab3, tvTab4, tvTab5, tvTab6, tvTab7,
          tvTitleTab1);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form for the
    // message. Callers that want to recover must catch NullPointerException, the type thrown
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
