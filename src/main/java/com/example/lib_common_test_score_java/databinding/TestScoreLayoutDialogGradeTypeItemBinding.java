/*
 * Gives the grade-type dialog layout a typed holder. Under a ConstraintLayout root it holds a
 * cancel icon, a hint text, a second text view, two RecyclerViews and two plain views. inflate
 * builds the view tree and bind fills the holder. bind uses the root itself as the
 * constraintLayout field and then finds the seven children in a fixed order. An absent child
 * aborts bind with an exception naming its id, so callers can rely on every field being non-null.
 */
package com.example.lib_common_test_score_java.databinding;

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

import com.example.lib_common_test_score_java.R;

public final class TestScoreLayoutDialogGradeTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object getRoot returns, because bind assigns the cast root to it instead of
   * searching for a child.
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

  private TestScoreLayoutDialogGradeTypeItemBinding(@NonNull ConstraintLayout rootView,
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
  public static TestScoreLayoutDialogGradeTypeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller decides where the dialog content goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreLayoutDialogGradeTypeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment happens through addView
    // so that the return value stays the dialog root.
    View root = inflater.inflate(R.layout.test_score_layout_dialog_grade_type_item, parent, false);
    // Passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreLayoutDialogGradeTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as constraintLayout, so there is no lookup and no missing-id case for it.
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // From here each step sets id, searches, and leaves the block on null. For example, a layout
      // lacking only view_2 passes six checks and the exception reports view_2.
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

      // rootView is cast again for the root field, so the first two arguments are the same
      // instance.
      return new TestScoreLayoutDialogGradeTypeItemBinding((ConstraintLayout) rootView,
          constraintLayout, dialogCancel, dialogChoseHint, recycler, textView, topRecycler, view1,
          view2);
    }
    // id still holds the id whose lookup failed, because nothing reassigns it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
