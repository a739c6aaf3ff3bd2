/*
 * Wraps the task_comments_layout layout, where the root LinearLayout doubles as the commentsLayout
 * field and one nested LinearLayout is required. TaskDetailBinding also calls bind on an included
 * view, so a failure here surfaces while that larger screen is being bound.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the task_comments_layout layout, whose root is a LinearLayout, and holds its required children.
 */
public final class TaskCommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentsLayout;

  @NonNull
  public final LinearLayout taskHistoryContainer;

  private TaskCommentsLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout commentsLayout, @NonNull LinearLayout taskHistoryContainer) {
    this.rootView = rootView;
    this.commentsLayout = commentsLayout;
    this.taskHistoryContainer = taskHistoryContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCommentsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // No lookup is done for the comments layout because it is the root, so commentsLayout and
      // getRoot() return the same object. This cast fails with ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout commentsLayout = (LinearLayout) rootView;

      id = R.id.task_history_container;
      // The generic lookup casts the found view to LinearLayout at this assignment. A view of
      // another class with this ID therefore fails with ClassCastException rather than with the
      // missing-ID error.
      LinearLayout taskHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskHistoryContainer == null) {
        break missingId;
      }

      return new TaskCommentsLayoutBinding((LinearLayout) rootView, commentsLayout, taskHistoryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
