/*
 * Binds a LinearLayout bar holding agree and refuse areas, each with a nested layout and a text
 * view. bind resolves the four child ids in order and builds the holder, or throws naming the
 * first id not found. The root itself serves as llBottomBtn, so that field and getRoot return the
 * same LinearLayout.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvRefuse;

  private LibBaseLayoutBottomButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAgree, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llRefuse, @NonNull TextView tvAgree, @NonNull TextView tvRefuse) {
    this.rootView = rootView;
    this.llAgree = llAgree;
    this.llBottomBtn = llBottomBtn;
    this.llRefuse = llRefuse;
    this.tvAgree = tvAgree;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseLayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached by hand, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_base_layout_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutBottomButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }

      // No lookup here: the root view is reused as llBottomBtn, so id stays at R.id.ll_agree, and
      // every later step sets id before its own search. A root that is not a LinearLayout fails
      // with a ClassCastException rather than the missing-id error.
      LinearLayout llBottomBtn = (LinearLayout) rootView;

      id = R.id.ll_refuse;
      LinearLayout llRefuse = ViewBindings.findChildViewById(rootView, id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      return new LibBaseLayoutBottomButtonBinding((LinearLayout) rootView, llAgree, llBottomBtn,
          llRefuse, tvAgree, tvRefuse);
    }
    // id names the lookup that failed. For example, if only tv_refuse is absent, the first three
    // lookups pass and the message carries the tv_refuse resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
