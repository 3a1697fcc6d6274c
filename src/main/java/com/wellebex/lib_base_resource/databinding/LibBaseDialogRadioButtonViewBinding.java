/*
 * Maps the lib_base_dialog_radio_button_view layout onto final fields: a ConstraintLayout root
 * holding two background ImageViews, an icon, a label and an untyped view_0. inflate builds the
 * tree and delegates to bind. bind checks five child ids in a fixed order and either constructs
 * the binding or throws with the name of the first id not found.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseDialogRadioButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackBg;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final ImageView yellowBg;

  private LibBaseDialogRadioButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackBg, @NonNull ImageView buttonIcon, @NonNull TextView buttonText,
      @NonNull View view0, @NonNull ImageView yellowBg) {
    this.rootView = rootView;
    this.blackBg = blackBg;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.view0 = view0;
    this.yellowBg = yellowBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseDialogRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseDialogRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned object is the layout's own root. The parent,
    // when non-null, only provides layout parameters.
    View root = inflater.inflate(R.layout.lib_base_dialog_radio_button_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseDialogRadioButtonViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookup order is black_bg, button_icon, button_text, view_0, yellow_bg, and the first null
      // wins. For example, if button_text and yellow_bg are both missing, the error names
      // button_text.
      id = R.id.black_bg;
      ImageView blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.yellow_bg;
      ImageView yellowBg = ViewBindings.findChildViewById(rootView, id);
      if (yellowBg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout for the root field; any other root type fails with
      // ClassCastException.
      return new LibBaseDialogRadioButtonViewBinding((ConstraintLayout) rootView, blackBg,
          buttonIcon, buttonText, view0, yellowBg);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
