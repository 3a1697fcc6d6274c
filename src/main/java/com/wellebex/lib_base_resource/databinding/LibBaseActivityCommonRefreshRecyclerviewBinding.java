/*
 * Binds a list screen with pull-to-refresh, a search field, and a row of cancel and submit
 * containers with their labels. Nine child views are resolved by id in bind. Both inflate
 * overloads end there after inflating the layout. If any child is absent, bind throws an exception
 * naming the first missing id in lookup order. The root and every field are set once in the
 * private constructor, so an instance exists only when the whole layout was found.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseActivityCommonRefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ll-prefixed fields are LinearLayout containers, and tvCancle and tvSubmit are the text
   * views with the matching names. Each pair is looked up separately, so neither is derived from
   * the other.
   */
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCancle;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * An EditText despite its toolbar prefix, resolved from the toolbar_search id.
   */
  @NonNull
  public final EditText toolbarSearch;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSubmit;

  private LibBaseActivityCommonRefreshRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llCancle, @NonNull LinearLayout llSubmit,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout swipe, @NonNull EditText toolbarSearch,
      @NonNull TextView tvCancle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.llCancle = llCancle;
    this.llSubmit = llSubmit;
    this.llTop = llTop;
    this.recycler = recycler;
    this.swipe = swipe;
    this.toolbarSearch = toolbarSearch;
    this.tvCancle = tvCancle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseActivityCommonRefreshRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseActivityCommonRefreshRecyclerviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below so that bind receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.lib_base_activity_common_refresh_recyclerview, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseActivityCommonRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that the exception after the block can report it.
      // The list and the refresh layout are checked fifth and sixth, after the four containers.
      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_cancle;
      LinearLayout llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      EditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All nine children were found, so the only remaining failure is a root that is not a
      // LinearLayout, which throws ClassCastException.
      return new LibBaseActivityCommonRefreshRecyclerviewBinding((LinearLayout) rootView, llButton,
          llCancle, llSubmit, llTop, recycler, swipe, toolbarSearch, tvCancle, tvSubmit);
    }
    // Converts the stored numeric id into its resource name. A missing swipe view therefore
    // produces a message ending in swipe rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
