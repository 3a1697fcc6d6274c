/*
 * Binds the list row layout exam_application_detail, which holds a divider line and two text views
 * inside a LinearLayout. ExamApplicationAdapter inflates the same layout and looks up the same
 * three ids on its own. bind finds the line, menu and tab views in that order and throws a
 * NullPointerException naming the first missing id. A renamed or deleted id therefore fails when
 * bind runs, not when a field is first used.
 */
package com.finance.lib_common_exam_approval.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.finance.lib_common_exam_approval.R;

public final class ExamApplicationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View examApplyLine;

  @NonNull
  public final TextView examApplyMenu;

  @NonNull
  public final TextView examApplyTab;

  private ExamApplicationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View examApplyLine, @NonNull TextView examApplyMenu,
      @NonNull TextView examApplyTab) {
    this.rootView = rootView;
    this.examApplyLine = examApplyLine;
    this.examApplyMenu = examApplyMenu;
    this.examApplyTab = examApplyTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added manually only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.exam_application_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamApplicationDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Exiting this block early leaves id holding the id of the first view that was not found.
    missingId: {
      id = R.id.exam_apply_line;
      View examApplyLine = ViewBindings.findChildViewById(rootView, id);
      if (examApplyLine == null) {
        break missingId;
      }

      id = R.id.exam_apply_menu;
      TextView examApplyMenu = ViewBindings.findChildViewById(rootView, id);
      if (examApplyMenu == null) {
        break missingId;
      }

      id = R.id.exam_apply_tab;
      TextView examApplyTab = ViewBindings.findChildViewById(rootView, id);
      if (examApplyTab == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a LinearLayout for the cast
      // to work.
      return new ExamApplicationDetailBinding((LinearLayout) rootView, examApplyLine,
          examApplyMenu, examApplyTab);
    }
    // Turns the failing id into its resource name, so a missing exam_apply_menu is named in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
