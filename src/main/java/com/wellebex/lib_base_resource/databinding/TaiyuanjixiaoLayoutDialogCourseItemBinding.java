/*
 * Binds the item layout taiyuanjixiao_layout_dialog_course_item, whose root is a LinearLayout, to
 * typed fields. inflate creates the item view and passes it to bind. bind fetches checkBox and
 * tvContent by id and throws with the missing id's resource name if either is absent. The field ll
 * needs no lookup: bind casts the root into it, so ll and getRoot() return the same view.
 */
package com.wellebex.lib_base_resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellebex.lib_base_resource.R;

public final class TaiyuanjixiaoLayoutDialogCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  private TaiyuanjixiaoLayoutDialogCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout ll, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ll = ll;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaiyuanjixiaoLayoutDialogCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaiyuanjixiaoLayoutDialogCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent while keeping
    // the returned view as the item root, which bind requires.
    View root = inflater.inflate(R.layout.taiyuanjixiao_layout_dialog_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaiyuanjixiaoLayoutDialogCourseItemBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with id holding that child's id.
    int id;
    missingId: {
      // check_box is looked up first; if both it and tv_content are missing, only check_box is
      // named in the exception.
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast sits between the lookups but cannot fail by null. A root that is not a
      // LinearLayout throws ClassCastException here only once checkBox was found; if checkBox is
      // missing, the NullPointerException below comes first.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new TaiyuanjixiaoLayoutDialogCourseItemBinding((LinearLayout) rootView, checkBox, ll,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
