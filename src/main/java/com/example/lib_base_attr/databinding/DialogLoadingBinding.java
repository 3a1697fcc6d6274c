/*
 * Inflates or wraps the dialog_loading layout and holds its LinearLayout root, a TextView and a
 * ProgressBar found by id. The inflate overloads delegate to bind. bind looks up the two ids in
 * order and constructs the holder only when both are present, so both fields are non-null on every
 * instance.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingHintText;

  @NonNull
  public final ProgressBar loadingProcessDialogProgressBar;

  /**
   * Called only from bind after both lookups succeed.
   */
  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingHintText,
      @NonNull ProgressBar loadingProcessDialogProgressBar) {
    this.rootView = rootView;
    this.loadingHintText = loadingHintText;
    this.loadingProcessDialogProgressBar = loadingProcessDialogProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root, not the parent. The parent, if given, only sets up
    // LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loading_hint_text;
      TextView loadingHintText = ViewBindings.findChildViewById(rootView, id);
      if (loadingHintText == null) {
        break missingId;
      }

      // This id name mixes a capital letter into its final word and must match the layout exactly
      // for the lookup to succeed.
      id = R.id.loading_process_dialog_progressBar;
      // A view with this id that is not a ProgressBar fails the implicit generic cast with
      // ClassCastException.
      ProgressBar loadingProcessDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProcessDialogProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, loadingHintText,
          loadingProcessDialogProgressBar);
    }
    // If both views are missing, only loading_hint_text is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
