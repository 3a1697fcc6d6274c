/*
 * Binds a dialog layout holding a close image, a title text and one RecyclerView. inflate builds
 * the tree from the layout resource and passes the root to bind. bind casts the root, then looks
 * up the three children by ID and throws at the first one missing. The holder keeps final
 * references for the dialog code to fill and wire up.
 */
package com.example.lib_common_course_timetable_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_course_timetable_java.R;

public final class TimetableLayoutDialogWeekItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child, assigned from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView;

  private TimetableLayoutDialogWeekItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView dialogCancel,
      @NonNull RecyclerView recycler, @NonNull TextView textView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dialogCancel = dialogCancel;
    this.recycler = recycler;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableLayoutDialogWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableLayoutDialogWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.timetable_layout_dialog_week_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableLayoutDialogWeekItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the lookups, this cast cannot break the block; a root of another type throws
      // ClassCastException before any child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run dialog_cancel, recycler, textView, and each sets id first, so a missing
      // recycler leaves id at recycler and textView is never checked.
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView and constraintLayout end up as the same object, since both come from the same
      // cast of the root.
      return new TimetableLayoutDialogWeekItemBinding((ConstraintLayout) rootView, constraintLayout,
          dialogCancel, recycler, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
