/*
 * Wraps the login_activity_splash layout, which binds no child views, so the binding holds only
 * its ConstraintLayout root; inflate builds the tree and optionally adds it to a parent before
 * bind wraps it.
 */
package com.wellebex.lib_common_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellebex.lib_common_login.R;

public final class LoginActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoginActivitySplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySplashBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts directly, so a root that is not a ConstraintLayout throws ClassCastException.
    return new LoginActivitySplashBinding((ConstraintLayout) rootView);
  }
}
