/*
 * Binds the three-column option picker layout: three WheelView columns, cancel and confirm text
 * views, and an inner LinearLayout. inflate loads R.layout.layout_dialog_picker_view and delegates
 * to bind. bind resolves the six ids in a fixed order and throws on the first absent one, so
 * callers never get a partly filled holder.
 */
package com.example.lib_base_attr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.example.lib_base_attr.R;

public final class LayoutDialogPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final TextView optionsPickerCancel;

  @NonNull
  public final TextView optionsPickerConfirm;

  @NonNull
  public final LinearLayout optionspicker;

  /**
   * The constructor only assigns fields. All null checks happen in bind before it is called.
   */
  private LayoutDialogPickerViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull TextView optionsPickerCancel, @NonNull TextView optionsPickerConfirm,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionsPickerCancel = optionsPickerCancel;
    this.optionsPickerConfirm = optionsPickerConfirm;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params even when the root is not attached. Passing true with a
   * null parent fails at addView.
   */
  @NonNull
  public static LayoutDialogPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries the failing id to the throw. For example, if options2 and
    // options3 are both absent, only options2 is reported, because it is checked first.
    missingId: {
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.options_picker_cancel;
      TextView optionsPickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (optionsPickerCancel == null) {
        break missingId;
      }

      id = R.id.options_picker_confirm;
      TextView optionsPickerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (optionsPickerConfirm == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      // This is a descendant of the root found by id, not the root, which is kept separately in
      // rootView.
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // Casting after the lookups means a non-LinearLayout root fails only once every id has been
      // found.
      return new LayoutDialogPickerViewBinding((LinearLayout) rootView, options1, options2,
          options3, optionsPickerCancel, optionsPickerConfirm, optionspicker);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
