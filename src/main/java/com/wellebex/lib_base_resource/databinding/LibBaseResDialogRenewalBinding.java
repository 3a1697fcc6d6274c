/*
 * Gives typed access to the lib_base_res_dialog_renewal layout, which is a LinearLayout root
 * holding a hint TextView and a ProgressBar. The inflate overloads create the view tree and pass
 * it to bind. bind can also wrap a tree that already exists. It returns only when both children
 * are found, so neither field is ever null on a built instance.
 */
package com.wellebex.lib_base_resource.databinding;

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

import com.wellebex.lib_base_resource.R;

public final class LibBaseResDialogRenewalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingHintText;

  @NonNull
  public final ProgressBar loadingProcessDialogProgressBar;

  private LibBaseResDialogRenewalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loadingHintText, @NonNull ProgressBar loadingProcessDialogProgressBar) {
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
  public static LibBaseResDialogRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseResDialogRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent with attach set to false, so parent only shapes the layout
    // params. addView then attaches the view when asked, and it throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.lib_base_res_dialog_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseResDialogRenewalBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.loading_hint_text;
      // findChildViewById searches the root's descendants. A null here leaves id set to
      // loading_hint_text, and the thrown message names that id.
      TextView loadingHintText = ViewBindings.findChildViewById(rootView, id);
      if (loadingHintText == null) {
        break missingId;
      }

      id = R.id.loading_process_dialog_progressBar;
      ProgressBar loadingProcessDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProcessDialogProgressBar == null) {
        break missingId;
      }

      // Reached only when both children are found. A root of another type fails at this cast with
      // ClassCastException.
      return new LibBaseResDialogRenewalBinding((LinearLayout) rootView, loadingHintText,
          loadingProcessDialogProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
