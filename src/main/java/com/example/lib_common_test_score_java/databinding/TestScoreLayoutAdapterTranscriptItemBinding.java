/*
 * Binds the transcript list-item layout: a ConstraintLayout root holding a Barrier and two text
 * views, content and name. inflate builds the view tree and delegates to bind. bind resolves the
 * three children by id and builds the holder through the private constructor. If any child is
 * missing, bind throws with the resource name of that id instead of returning a partly filled
 * object.
 */
package com.example.lib_common_test_score_java.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_common_test_score_java.R;

public final class TestScoreLayoutAdapterTranscriptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views rather than showing content.
   * It must still be present in the layout, or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  private TestScoreLayoutAdapterTranscriptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView content, @NonNull TextView name) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestScoreLayoutAdapterTranscriptItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestScoreLayoutAdapterTranscriptItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the item root, not the parent, because attachToParent is handled
    // separately after inflation.
    View root = inflater.inflate(R.layout.test_score_layout_adapter_transcript_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestScoreLayoutAdapterTranscriptItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are tried in the order barrier, content, name. For example, a layout lacking only name
    // passes two checks and the exception reports name.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another ViewGroup type fails here
      // with ClassCastException even when all children are found.
      return new TestScoreLayoutAdapterTranscriptItemBinding((ConstraintLayout) rootView, barrier,
          content, name);
    }
    // id holds the id whose lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
