/*
 * Gives typed access to the mine_layout_button_item layout, whose root is a single TextView. bind
 * does no child lookup; it checks only that the given view is non-null.
 */
package com.lorverel.lib_common_mine_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorverel.lib_common_mine_net.R;

public final class MineLayoutButtonItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvExitLogin;

  private MineLayoutButtonItemBinding(@NonNull TextView rootView, @NonNull TextView tvExitLogin) {
    this.rootView = rootView;
    this.tvExitLogin = tvExitLogin;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_layout_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutButtonItemBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation, since no ids are searched for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and tvExitLogin are the same TextView object, so changes made through either field
    // affect both.
    return new MineLayoutButtonItemBinding((TextView) rootView, (TextView) rootView);
  }
}
