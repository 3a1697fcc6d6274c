/*
 * Binds the login_activity_pingyao layout to typed fields for its LinearLayout root and seven
 * child views. inflate creates the view tree, optionally adds it to a parent, and hands it to
 * bind. bind looks each id up in turn and builds the binding only when all seven are found,
 * otherwise throwing a NullPointerException that names the first missing one.
 */
package com.wellebex.lib_common_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_common_login.R;

public final class LoginActivityPingyaoBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts its argument to LinearLayout, so a layout with a different
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final ImageView loginPasswordEye;

  @NonNull
  public final EditText loginUserName;

  @NonNull
  public final EditText loginUserPassword;

  @NonNull
  public final TextView tvAppName;

  /**
   * Private: instances come only from bind, after every lookup has returned a view.
   */
  private LoginActivityPingyaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoginLogo, @NonNull Button loginButton,
      @NonNull CheckBox loginCheckBox, @NonNull ImageView loginPasswordEye,
      @NonNull EditText loginUserName, @NonNull EditText loginUserPassword,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.ivLoginLogo = ivLoginLogo;
    this.loginButton = loginButton;
    this.loginCheckBox = loginCheckBox;
    this.loginPasswordEye = loginPasswordEye;
    this.loginUserName = loginUserName;
    this.loginUserPassword = loginUserPassword;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityPingyaoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityPingyaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.login_activity_pingyao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityPingyaoBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id for the error message.
    int id;
    // A break jumps past the return with id set to the lookup that failed; if login_password_eye
    // is absent, the message names that resource, even when later ids are missing too.
    missingId: {
      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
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

      id = R.id.login_password_eye;
      ImageView loginPasswordEye = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEye == null) {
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

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Only reached once all seven views were found.
      return new LoginActivityPingyaoBinding((LinearLayout) rootView, ivLoginLogo, loginButton,
          loginCheckBox, loginPasswordEye, loginUserName, loginUserPassword, tvAppName);
    }
    // getResourceName gives the package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
