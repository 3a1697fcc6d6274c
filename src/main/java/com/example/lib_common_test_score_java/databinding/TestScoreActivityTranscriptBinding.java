/*
 * Binds the test_score_activity_transcript layout: a list, a title, a text field, two plain views
 * and an included view whose own binding is built from it. Both inflate overloads end in bind,
 * which looks up each child by id in the order recycler, school_num_title, transcript_include,
 * transcript_num, view_0, view_1. A missing child ends the search at once with a
 * NullPointerException naming it, so a returned binding always has all six references set.
 */
package com.example.lib_common_test_score_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_test_score_java.R;
import com.wellebex.lib_base_resource.databinding.LibBaseLayoutToolbarBackCommonBinding;

public final class TestScoreActivityTranscriptBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout, so the layout must keep that
   * root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView schoolNumTitle;

  /**
   * Built by the included binding's bind on the view under transcript_include, not stored as a raw
   * view.
   */
  @NonNull
  public final LibBaseLayoutToolbarBackCommonBinding transcriptInclude;

  @NonNull
  public final EditText transcriptNum;

  @NonNull
  public final ImageView view0;

  @NonNull
  public final View view1;

  private TestScoreActivityTranscriptBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView schoolNumTitle,
      @NonNull LibBaseLayoutToolbarBackCommonBinding transcriptInclude,
      @NonNull EditText transcriptNum, @NonNull ImageView view0, @NonNull View view1) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.schoolNumTitle = schoolNumTitle;
    this.transcriptInclude = transcriptInclude;
    this.transcriptNum = transcriptNum;
    this.view0 = view0;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreActivityTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.test_score_activity_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreActivityTranscriptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // On a failed lookup, id keeps the id being searched, so the error names that view. For
    // example, if recycler and school_num_title exist but transcript_include does not, the message
    // names transcript_include and the included binding is never built.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.school_num_title;
      TextView schoolNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (schoolNumTitle == null) {
        break missingId;
      }

      id = R.id.transcript_include;
      View transcriptInclude = ViewBindings.findChildViewById(rootView, id);
      if (transcriptInclude == null) {
        break missingId;
      }
      // Runs before transcript_num is looked up, so an error inside the included bind wins over a
      // later missing view.
      LibBaseLayoutToolbarBackCommonBinding binding_transcriptInclude = LibBaseLayoutToolbarBackCommonBinding.bind(transcriptInclude);

      id = R.id.transcript_num;
      EditText transcriptNum = ViewBindings.findChildViewById(rootView, id);
      if (transcriptNum == null) {
        break missingId;
      }

      id = R.id.view_0;
      ImageView view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new TestScoreActivityTranscriptBinding((ConstraintLayout) rootView, recycler,
          schoolNumTitle, binding_transcriptInclude, transcriptNum, view0, view1);
    }
    // Only reachable through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
