/*
 * Binds the lib_base_res_uni_loading layout, a LinearLayout root with a hint TextView and a
 * ProgressBar. inflate creates the tree, and bind resolves the two children by id. bind throws if
 * either child is absent, so a returned instance always has both set.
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

public final class LibBaseResUniLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingHintText;

  @NonNull
  public final ProgressBar loadingProcessDialogProgressBar;

  private LibBaseResUniLoadingBinding(@NonNull LinearLayout rootView,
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
  public static LibBaseResUniLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseResUniLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_base_res_uni_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseResUniLoadingBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    missingId: {
      // The hint text is looked up before the progress bar, so when both are missing the error
      // reports loading_hint_text.
      id = R.id.loading_hint_text;
      TextView loadingHintText = ViewBindings.findChildViewById(rootView, id);
      if (loadingHintText == null) {
        break missingId;
      }

      id = R.id.loading_process_dialog_progressBar;
      ProgressBar loadingProcessDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProcessDialogProgressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets through the lookups and then fails at this cast
      // with ClassCastException.
      return new LibBaseResUniLoadingBinding((LinearLayout) rootView, loadingHintText,
          loadingProcessDialogProgressBar);
    }
    // The message carries the resource name. For example, it ends in
    // id/loading_process_dialog_progressBar when only the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
