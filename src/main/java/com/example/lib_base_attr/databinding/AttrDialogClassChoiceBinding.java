/*
 * Inflates or wraps the attr_dialog_class_choice layout and keeps typed references to its root
 * LinearLayout and four views found by id. Both inflate overloads end in bind. bind looks up every
 * id in a fixed order and builds the holder only when all four are found, so once an instance
 * exists every public field is non-null. A missing view makes bind throw rather than return a
 * partial holder.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.R;

public final class AttrDialogClassChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cateMenuBackRel;

  @NonNull
  public final RecyclerView cateMenuRecy;

  @NonNull
  public final TextView cateMenuTitle;

  @NonNull
  public final View cateMenuTitleLine;

  /**
   * Private, and called only from bind after each view has passed its null check.
   */
  private AttrDialogClassChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cateMenuBackRel, @NonNull RecyclerView cateMenuRecy,
      @NonNull TextView cateMenuTitle, @NonNull View cateMenuTitleLine) {
    this.rootView = rootView;
    this.cateMenuBackRel = cateMenuBackRel;
    this.cateMenuRecy = cateMenuRecy;
    this.cateMenuTitle = cateMenuTitle;
    this.cateMenuTitleLine = cateMenuTitleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttrDialogClassChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttrDialogClassChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. A non-null
    // parent still turns the root's layout_ attributes into LayoutParams. The addView below does
    // the actual attaching.
    View root = inflater.inflate(R.layout.attr_dialog_class_choice, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttrDialogClassChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cate_menu_back_rel;
      RelativeLayout cateMenuBackRel = ViewBindings.findChildViewById(rootView, id);
      if (cateMenuBackRel == null) {
        break missingId;
      }

      id = R.id.cate_menu_recy;
      RecyclerView cateMenuRecy = ViewBindings.findChildViewById(rootView, id);
      if (cateMenuRecy == null) {
        break missingId;
      }

      id = R.id.cate_menu_title;
      TextView cateMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (cateMenuTitle == null) {
        break missingId;
      }

      id = R.id.cate_menu_title_line;
      View cateMenuTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (cateMenuTitleLine == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new AttrDialogClassChoiceBinding((LinearLayout) rootView, cateMenuBackRel,
          cateMenuRecy, cateMenuTitle, cateMenuTitleLine);
    }
    // id still holds the value from the step that failed. For a missing cate_menu_recy, the
    // message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
