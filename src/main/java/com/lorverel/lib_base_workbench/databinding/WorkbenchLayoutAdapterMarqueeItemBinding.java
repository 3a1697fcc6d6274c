/*
 * Gives typed access to a LinearLayout-rooted row holding a nested LinearLayout, two TextViews, a
 * MarqueeTextView and two ImageViews. inflate turns the layout resource into views and hands the
 * root to bind. bind resolves the six children by ID in a fixed order and stops at the first one
 * that is absent, throwing with that ID's resource name. A returned binding therefore has every
 * field set, and because the fields are final, they point at the same views for the life of the
 * binding.
 */
package com.lorverel.lib_base_workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorverel.lib_base_workbench.R;
import com.wellebex.lib_base_tools.marquee.MarqueeTextView;

public final class WorkbenchLayoutAdapterMarqueeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final TextView workbenchAnnouncement;

  /**
   * Typed as MarqueeTextView, so the view under this ID must be that class or a subclass. The
   * generic lookup result is cast at the assignment in bind, and a different view type there
   * throws ClassCastException.
   */
  @NonNull
  public final MarqueeTextView workbenchMarquee;

  @NonNull
  public final TextView workbenchMore;

  @NonNull
  public final ImageView workbenchRightMore;

  @NonNull
  public final ImageView workbenchTrumpet;

  private WorkbenchLayoutAdapterMarqueeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMarquee, @NonNull TextView workbenchAnnouncement,
      @NonNull MarqueeTextView workbenchMarquee, @NonNull TextView workbenchMore,
      @NonNull ImageView workbenchRightMore, @NonNull ImageView workbenchTrumpet) {
    this.rootView = rootView;
    this.llMarquee = llMarquee;
    this.workbenchAnnouncement = workbenchAnnouncement;
    this.workbenchMarquee = workbenchMarquee;
    this.workbenchMore = workbenchMore;
    this.workbenchRightMore = workbenchRightMore;
    this.workbenchTrumpet = workbenchTrumpet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkbenchLayoutAdapterMarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkbenchLayoutAdapterMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below is the only attach step, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.workbench_layout_adapter_marquee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkbenchLayoutAdapterMarqueeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID that was not
    // found. For example, if workbench_more and workbench_trumpet are both absent, ll_marquee
    // through workbench_marquee succeed, the fourth lookup breaks, and the error names
    // workbench_more.
    missingId: {
      id = R.id.ll_marquee;
      LinearLayout llMarquee = ViewBindings.findChildViewById(rootView, id);
      if (llMarquee == null) {
        break missingId;
      }

      id = R.id.workbench_announcement;
      TextView workbenchAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (workbenchAnnouncement == null) {
        break missingId;
      }

      id = R.id.workbench_marquee;
      MarqueeTextView workbenchMarquee = ViewBindings.findChildViewById(rootView, id);
      if (workbenchMarquee == null) {
        break missingId;
      }

      id = R.id.workbench_more;
      TextView workbenchMore = ViewBindings.findChildViewById(rootView, id);
      if (workbenchMore == null) {
        break missingId;
      }

      id = R.id.workbench_right_more;
      ImageView workbenchRightMore = ViewBindings.findChildViewById(rootView, id);
      if (workbenchRightMore == null) {
        break missingId;
      }

      id = R.id.workbench_trumpet;
      ImageView workbenchTrumpet = ViewBindings.findChildViewById(rootView, id);
      if (workbenchTrumpet == null) {
        break missingId;
      }

      return new WorkbenchLayoutAdapterMarqueeItemBinding((LinearLayout) rootView, llMarquee,
          workbenchAnnouncement, workbenchMarquee, workbenchMore, workbenchRightMore,
          workbenchTrumpet);
    }
    // Reached only through a break. getResources on the root resolves the ID to its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
