/*
 * Gives typed access to the mine_layout_adapter_item layout: a LinearLayout root holding two
 * TextViews, mineArrow and mineName. inflate creates the layout and calls bind. bind finds both
 * children by id, checking mine_arrow first, and throws naming the first one that is missing.
 */
package com.lorverel.lib_common_mine_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_common_mine_net.R;

public final class MineLayoutAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mineArrow;

  @NonNull
  public final TextView mineName;

  private MineLayoutAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mineArrow, @NonNull TextView mineName) {
    this.rootView = rootView;
    this.mineArrow = mineArrow;
    this.mineName = mineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned root is the item itself; a parent such as
    // a list still supplies layout params.
    View root = inflater.inflate(R.layout.mine_layout_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id tracks the lookup in progress. If mine_arrow is found but mine_name is not, the block
    // exits with id set to R.id.mine_name.
    missingId: {
      id = R.id.mine_arrow;
      TextView mineArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineArrow == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MineLayoutAdapterItemBinding((LinearLayout) rootView, mineArrow, mineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
