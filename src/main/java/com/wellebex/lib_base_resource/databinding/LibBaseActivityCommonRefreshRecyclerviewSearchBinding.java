/*
 * Binds a searchable refresh-list layout that differs from the plain refresh-list binding by an
 * et_search field inside a search_ll container, with no ll_top or toolbar_search. Callers inflate
 * it through either overload or bind an existing root. bind resolves nine child views in a fixed
 * order and constructs the instance only if every one is present. Otherwise it throws an exception
 * naming the first missing id.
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

public final class LibBaseActivityCommonRefreshRecyclerviewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The search input, resolved from et_search. It is the first view looked up, so its absence is
   * reported before any other.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llCancle;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The container found by search_ll. It is looked up separately from etSearch, so the binding
   * does not check that one holds the other.
   */
  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSubmit;

  private LibBaseActivityCommonRefreshRecyclerviewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llButton, @NonNull LinearLayout llCancle,
      @NonNull LinearLayout llSubmit, @NonNull RecyclerView recycler,
      @NonNull LinearLayout searchLl, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvCancle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llButton = llButton;
    this.llCancle = llCancle;
    this.llSubmit = llSubmit;
    this.recycler = recycler;
    this.searchLl = searchLl;
    this.swipe = swipe;
    this.tvCancle = tvCancle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseActivityCommonRefreshRecyclerviewSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseActivityCommonRefreshRecyclerviewSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is always the layout root. Attachment, if
    // requested, is done by hand right after.
    View root = inflater.inflate(R.layout.lib_base_activity_common_refresh_recyclerview_search, parent, false);
    // With attachToParent true, parent may not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseActivityCommonRefreshRecyclerviewSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order runs et_search, the three containers, recycler, search_ll, swipe, then the
      // two labels. The first null in that sequence jumps past the constructor.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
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

      // Constructed only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LibBaseActivityCommonRefreshRecyclerviewSearchBinding((LinearLayout) rootView,
          etSearch, llButton, llCancle, llSubmit, recycler, searchLl, swipe, tvCancle, tvSubmit);
    }
    // The exception reports only the first missing view, so a layout missing several views needs
    // one fix per run to reveal the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
