/*
 * Binds the login_activity_login layout to typed fields for its ConstraintLayout root and thirteen
 * child views. inflate builds the view tree, adds it to a parent only when asked, and passes it to
 * bind. bind looks the ids up one at a time and creates the binding only if every view is found.
 * Otherwise it throws a NullPointerException naming the first missing id, so a returned binding
 * never holds a null field.
 */
package com.wellebex.lib_common_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_common_login.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final ImageView layoutLoginLogo;

  @NonNull
  public final TextView loginAppName;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final ImageView loginEditBg;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText loginUserName;

  @NonNull
  public final EditText loginUserPassword;

  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way in and every field comes from a found view.
   */
  private LoginActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView ivScan, @NonNull ImageView ivWxLogin,
      @NonNull ImageView layoutLoginLogo, @NonNull TextView loginAppName,
      @NonNull Button loginButton, @NonNull CheckBox loginCheckBox,
      @NonNull ImageView loginEditBg, @NonNull TextView loginTv, @NonNull EditText loginUserName,
      @NonNull EditText loginUserPassword, @NonNull View view0, @NonNull View view1) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.ivScan = ivScan;
    this.ivWxLogin = ivWxLogin;
    this.layoutLoginLogo = layoutLoginLogo;
    this.loginAppName = loginAppName;
    this.loginButton = loginButton;
    this.loginCheckBox = loginCheckBox;
    this.loginEditBg = loginEditBg;
    this.loginTv = loginTv;
    this.loginUserName = loginUserName;
    this.loginUserPassword = loginUserPassword;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error message.
    int id;
    // Any break skips the return and lands at the error code with id still holding the failed
    // lookup; if iv_scan is missing, id is R.id.iv_scan and the message names that resource.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // imageView2 is checked first, view_1 last.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_wx_login;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.layout_login_logo;
      ImageView layoutLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginLogo == null) {
        break missingId;
      }

      id = R.id.login_app_name;
      TextView loginAppName = ViewBindings.findChildViewById(rootView, id);
      if (loginAppName == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_check_box;
      CheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.login_edit_bg;
      ImageView loginEditBg = ViewBindings.findChildViewById(rootView, id);
      if (loginEditBg == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.login_user_name;
      EditText loginUserName = ViewBindings.findChildViewById(rootView, id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.login_user_password;
      EditText loginUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginUserPassword == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new LoginActivityLoginBinding((ConstraintLayout) rootView, imageView2, ivScan,
          ivWxLogin, layoutLoginLogo, loginAppName, loginButton, loginCheckBox, loginEditBg, loginTv,
          loginUserName, loginUserPassword, view0, view1);
    }
    // Turns the int id into a readable resource name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
