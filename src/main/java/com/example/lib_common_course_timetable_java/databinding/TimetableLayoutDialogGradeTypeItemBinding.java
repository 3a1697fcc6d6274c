/*
 * Binds a dialog layout holding a close image, a hint text, a title text, two RecyclerViews and
 * two plain views. inflate builds the tree from the layout resource and hands the root to bind.
 * bind casts the root, then resolves each child by ID in a fixed order and stops at the first one
 * missing. The resulting holder exposes final references, so the dialog code can fill both lists
 * and react to the close image without calling findViewById again.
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

public final class TimetableLayoutDialogGradeTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although it is declared among the children, this field holds the root itself, taken from the
   * cast in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogChoseHint;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView topRecycler;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private TimetableLayoutDialogGradeTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView dialogCancel,
      @NonNull TextView dialogChoseHint, @NonNull RecyclerView recycler, @NonNull TextView textView,
      @NonNull RecyclerView topRecycler, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dialogCancel = dialogCancel;
    this.dialogChoseHint = dialogChoseHint;
    this.recycler = recycler;
    this.textView = textView;
    this.topRecycler = topRecycler;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableLayoutDialogGradeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableLayoutDialogGradeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_layout_dialog_grade_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableLayoutDialogGradeTypeItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException, never the missing-view error.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    // Seven children are resolved in order: dialog_cancel, dialog_chose_hint, recycler, textView,
    // top_recycler, view_1, view_2. The block is left at the first null, so id names that view;
    // for example, if recycler is missing, textView and the views after it are never searched.
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_chose_hint;
      TextView dialogChoseHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogChoseHint == null) {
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

      id = R.id.top_recycler;
      RecyclerView topRecycler = ViewBindings.findChildViewById(rootView, id);
      if (topRecycler == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast repeats the earlier one, so rootView and constraintLayout are the same object.
      return new TimetableLayoutDialogGradeTypeItemBinding((ConstraintLayout) rootView,
          constraintLayout, dialogCancel, dialogChoseHint, recycler, textView, topRecycler, view1,
          view2);
    }
    // getResourceName turns the numeric ID left by the break into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
