/*
 * Binds the views of the lib_base_adapter_form_tv_et layout to typed final fields, so callers can
 * reach the two EditTexts, the title, the delete icon, the add row and the nested RecyclerView
 * without their own lookups. Both inflate overloads end in bind. bind resolves each required child
 * by id and builds the single immutable instance. bind can also be called directly on a view
 * already inflated from that layout. The root must be a ConstraintLayout, and the constraintLayout
 * field refers to that same root object, not to a child.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class LibBaseAdapterFormTvEtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Holds the root itself: bind assigns the cast rootView here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final EditText periodContent;

  @NonNull
  public final EditText periodContentBottom;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAdd;

  private LibBaseAdapterFormTvEtBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageDelete, @NonNull LinearLayout llAdd,
      @NonNull EditText periodContent, @NonNull EditText periodContentBottom,
      @NonNull TextView periodTitle, @NonNull RecyclerView recycler, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constraintLayout = constraintLayout;
    this.imageDelete = imageDelete;
    this.llAdd = llAdd;
    this.periodContent = periodContent;
    this.periodContentBottom = periodContentBottom;
    this.periodTitle = periodTitle;
    this.recycler = recycler;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibBaseAdapterFormTvEtBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not resolved against any container
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibBaseAdapterFormTvEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout parameters. Attaching is
    // done by hand below, which keeps the returned view as the layout's own root instead of the
    // parent.
    View root = inflater.inflate(R.layout.lib_base_adapter_form_tv_et, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibBaseAdapterFormTvEtBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // that failed. Lookups run in this fixed order, so if both image_delete and tv_add are
      // absent, the message names image_delete.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Casts the root itself rather than looking it up. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image_delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.period_content;
      EditText periodContent = ViewBindings.findChildViewById(rootView, id);
      if (periodContent == null) {
        break missingId;
      }

      id = R.id.period_content_bottom;
      EditText periodContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (periodContentBottom == null) {
        break missingId;
      }

      id = R.id.period_title;
      TextView periodTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new LibBaseAdapterFormTvEtBinding((ConstraintLayout) rootView, barrier,
          constraintLayout, imageDelete, llAdd, periodContent, periodContentBottom, periodTitle,
          recycler, tvAdd);
    }
    // Reached only through a break. Turns the numeric id into its resource name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
