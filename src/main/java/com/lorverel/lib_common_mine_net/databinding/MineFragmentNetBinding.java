/*
 * Gives typed access to the mine_fragment_net layout: its ConstraintLayout root and ten named
 * child views. The inflate methods create the layout and pass it to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when all of them are found. Otherwise it
 * throws an exception naming the first id that could not be found. Callers either inflate a new
 * layout or bind a view that is already inflated.
 */
package com.lorverel.lib_common_mine_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_mine_net.R;

public final class MineFragmentNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSet;

  @NonNull
  public final ImageView mineBg;

  @NonNull
  public final ImageView mineCat;

  @NonNull
  public final ImageView minePhoto;

  @NonNull
  public final ImageView mineSet;

  @NonNull
  public final TextView mineUserMajor;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final TextView mineUserSignIn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the binding.
   */
  private MineFragmentNetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flSet,
      @NonNull ImageView mineBg, @NonNull ImageView mineCat, @NonNull ImageView minePhoto,
      @NonNull ImageView mineSet, @NonNull TextView mineUserMajor, @NonNull TextView mineUserName,
      @NonNull TextView mineUserSignIn, @NonNull RecyclerView recycler,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.flSet = flSet;
    this.mineBg = mineBg;
    this.mineCat = mineCat;
    this.minePhoto = minePhoto;
    this.mineSet = mineSet;
    this.mineUserMajor = mineUserMajor;
    this.mineUserName = mineUserName;
    this.mineUserSignIn = mineUserSignIn;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentNetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. A parent, when given, still supplies
    // layout params to the root. The returned root is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.mine_fragment_net, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentNetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if fl_set and mine_bg are found but mine_cat is not, id is R.id.mine_cat and the exception
    // names it.
    missingId: {
      id = R.id.fl_set;
      FrameLayout flSet = ViewBindings.findChildViewById(rootView, id);
      if (flSet == null) {
        break missingId;
      }

      id = R.id.mine_bg;
      ImageView mineBg = ViewBindings.findChildViewById(rootView, id);
      if (mineBg == null) {
        break missingId;
      }

      id = R.id.mine_cat;
      ImageView mineCat = ViewBindings.findChildViewById(rootView, id);
      if (mineCat == null) {
        break missingId;
      }

      id = R.id.mine_photo;
      ImageView minePhoto = ViewBindings.findChildViewById(rootView, id);
      if (minePhoto == null) {
        break missingId;
      }

      id = R.id.mine_set;
      ImageView mineSet = ViewBindings.findChildViewById(rootView, id);
      if (mineSet == null) {
        break missingId;
      }

      id = R.id.mine_user_major;
      TextView mineUserMajor = ViewBindings.findChildViewById(rootView, id);
      if (mineUserMajor == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mine_user_sign_in;
      TextView mineUserSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mineUserSignIn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type makes it
      // throw a ClassCastException.
      return new MineFragmentNetBinding((ConstraintLayout) rootView, flSet, mineBg, mineCat,
          minePhoto, mineSet, mineUserMajor, mineUserName, mineUserSignIn, recycler, toolbar);
    }
    // The id is turned into its full resource name so the message shows which view is missing
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
