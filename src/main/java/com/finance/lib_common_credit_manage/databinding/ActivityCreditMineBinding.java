/*
 * Binds the activity_credit_mine layout, a LinearLayout root, to its action bar, a RecyclerView, a
 * TextView and a NoneDataView. Inflation and lookup are split: inflate builds and optionally
 * attaches the tree. bind resolves the four children by id and returns the binding, or throws a
 * NullPointerException naming the first id not found.
 */
package com.finance.lib_common_credit_manage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.NoneDataView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.finance.lib_common_credit_manage.R;

public final class ActivityCreditMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TranslucentActionBar actionBar;

  @NonNull
  public final RecyclerView creMineRecycler;

  @NonNull
  public final TextView creStatCollect;

  @NonNull
  public final NoneDataView noneData;

  private ActivityCreditMineBinding(@NonNull LinearLayout rootView,
      @NonNull TranslucentActionBar actionBar, @NonNull RecyclerView creMineRecycler,
      @NonNull TextView creStatCollect, @NonNull NoneDataView noneData) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.creMineRecycler = creMineRecycler;
    this.creStatCollect = creStatCollect;
    this.noneData = noneData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_mine, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so when true the returned root is already a child of
      // parent; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action_bar, cre_mine_recycler, cre_stat_collect, none_data, and
    // that order decides which id is named when several are missing.
    missingId: {
      id = R.id.action_bar;
      TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cre_mine_recycler;
      RecyclerView creMineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (creMineRecycler == null) {
        break missingId;
      }

      id = R.id.cre_stat_collect;
      TextView creStatCollect = ViewBindings.findChildViewById(rootView, id);
      if (creStatCollect == null) {
        break missingId;
      }

      id = R.id.none_data;
      NoneDataView noneData = ViewBindings.findChildViewById(rootView, id);
      if (noneData == null) {
        break missingId;
      }

      return new ActivityCreditMineBinding((LinearLayout) rootView, actionBar, creMineRecycler,
          creStatCollect, noneData);
    }
    // Example: with cre_stat_collect and none_data both absent, the break at cre_stat_collect
    // leaves id on it, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
