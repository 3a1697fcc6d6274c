/*
 * Binds the views of the actionbar_trans layout to typed final fields. inflate creates the layout
 * and passes its root to bind. bind looks up each required child by ID in a fixed order, then
 * either builds the binding or throws naming the first missing ID. getRoot returns the root
 * LinearLayout, which is also exposed as layTransroot.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

public final class ActionbarTransBinding implements ViewBinding {
  /**
   * The layout root, the same object as layTransroot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLay;

  @NonNull
  public final ImageView ivActionbarLeft;

  @NonNull
  public final View layActLeftView;

  @NonNull
  public final RelativeLayout layActionbarLeft;

  @NonNull
  public final RelativeLayout layActionbarRight;

  /**
   * Not looked up by ID; bind sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout layTransroot;

  @NonNull
  public final TextView tvActionbarLeft;

  @NonNull
  public final TextView tvActionbarRight;

  @NonNull
  public final TextView tvActionbarTitle;

  @NonNull
  public final View vActLine;

  @NonNull
  public final View vActRightView;

  @NonNull
  public final ImageView vActionbarRight;

  @NonNull
  public final View vTitlebar;

  private ActionbarTransBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBarLay, @NonNull ImageView ivActionbarLeft,
      @NonNull View layActLeftView, @NonNull RelativeLayout layActionbarLeft,
      @NonNull RelativeLayout layActionbarRight, @NonNull LinearLayout layTransroot,
      @NonNull TextView tvActionbarLeft, @NonNull TextView tvActionbarRight,
      @NonNull TextView tvActionbarTitle, @NonNull View vActLine, @NonNull View vActRightView,
      @NonNull ImageView vActionbarRight, @NonNull View vTitlebar) {
    this.rootView = rootView;
    this.actionBarLay = actionBarLay;
    this.ivActionbarLeft = ivActionbarLeft;
    this.layActLeftView = layActLeftView;
    this.layActionbarLeft = layActionbarLeft;
    this.layActionbarRight = layActionbarRight;
    this.layTransroot = layTransroot;
    this.tvActionbarLeft = tvActionbarLeft;
    this.tvActionbarRight = tvActionbarRight;
    this.tvActionbarTitle = tvActionbarTitle;
    this.vActLine = vActLine;
    this.vActRightView = vActRightView;
    this.vActionbarRight = vActionbarRight;
    this.vTitlebar = vTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActionbarTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies layout params. The view is added to it only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static ActionbarTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.actionbar_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarTransBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being looked up, so after a break it names the first view that was
    // not found. The labelled block gives every failure one shared exit.
    missingId: {
      id = R.id.action_bar_lay;
      // findChildViewById searches the root's descendants and returns null when nothing matches;
      // that null becomes the break below.
      RelativeLayout actionBarLay = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLay == null) {
        break missingId;
      }

      id = R.id.iv_actionbar_left;
      ImageView ivActionbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivActionbarLeft == null) {
        break missingId;
      }

      id = R.id.lay_act_left_view;
      View layActLeftView = ViewBindings.findChildViewById(rootView, id);
      if (layActLeftView == null) {
        break missingId;
      }

      id = R.id.lay_actionbar_left;
      RelativeLayout layActionbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (layActionbarLeft == null) {
        break missingId;
      }

      id = R.id.lay_actionbar_right;
      RelativeLayout layActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (layActionbarRight == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-ID error.
      LinearLayout layTransroot = (LinearLayout) rootView;

      id = R.id.tv_actionbar_left;
      TextView tvActionbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarLeft == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_right;
      TextView tvActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarRight == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionbarTitle == null) {
        break missingId;
      }

      id = R.id.v_act_line;
      View vActLine = ViewBindings.findChildViewById(rootView, id);
      if (vActLine == null) {
        break missingId;
      }

      id = R.id.v_act_right_view;
      View vActRightView = ViewBindings.findChildViewById(rootView, id);
      if (vActRightView == null) {
        break missingId;
      }

      id = R.id.v_actionbar_right;
      ImageView vActionbarRight = ViewBindings.findChildViewById(rootView, id);
      if (vActionbarRight == null) {
        break missingId;
      }

      id = R.id.v_titlebar;
      View vTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (vTitlebar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view.
      return new ActionbarTransBinding((LinearLayout) rootView, actionBarLay, ivActionbarLeft,
          layActLeftView, layActionbarLeft, layActionbarRight, layTransroot, tvActionbarLeft,
          tvActionbarRight, tvActionbarTitle, vActLine, vActRightView, vActionbarRight, vTitlebar);
    }
    // Turns the numeric ID into its resource name. For example, a missing tv_actionbar_title gives
    // a message ending in that name with its package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
