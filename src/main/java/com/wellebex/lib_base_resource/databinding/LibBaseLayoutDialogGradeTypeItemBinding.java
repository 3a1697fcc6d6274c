/*
 * Binds a ConstraintLayout with a cancel image, two text views, two RecyclerViews and two plain
 * views, and exposes each as a final field. inflate creates the tree and passes it to bind, which
 * resolves the seven ids under the root in a fixed order. The holder is built only when every
 * lookup succeeds; the first missing id stops the search and is reported in the thrown exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseLayoutDialogGradeTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogChoseHint;

  /**
   * Distinct from topRecycler; both are required children, each found by its own id, recycler and
   * top_recycler.
   */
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

  private LibBaseLayoutDialogGradeTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCancel, @NonNull TextView dialogChoseHint,
      @NonNull RecyclerView recycler, @NonNull TextView textView, @NonNull RecyclerView topRecycler,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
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
  public static LibBaseLayoutDialogGradeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseLayoutDialogGradeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lib_base_layout_dialog_grade_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseLayoutDialogGradeTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so after any break it names the view that was not found. For
    // example, if view_1 is missing, the five earlier lookups succeed, id becomes R.id.view_1,
    // view_2 is never searched, and the exception reports view_1.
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

      return new LibBaseLayoutDialogGradeTypeItemBinding((ConstraintLayout) rootView, dialogCancel,
          dialogChoseHint, recycler, textView, topRecycler, view1, view2);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // reads as the prefix followed by that name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
