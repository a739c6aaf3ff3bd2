/*
 * Binds the workflow layout: a CoordinatorLayout root holding a Toolbar and a FrameLayout
 * container. inflate creates the view tree and bind looks up the toolbar and then the container,
 * stopping at the first missing id with a NullPointerException that gives its resource name.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ActivityWorkflowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout workflowContainer;

  private ActivityWorkflowBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout workflowContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.workflowContainer = workflowContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_workflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkflowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Toolbar here is the AppCompat widget found directly, not a nested binding as used by the
      // post status and settings screens.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when the toolbar was found, so a layout missing both views reports only the
      // toolbar.
      id = R.id.workflow_container;
      FrameLayout workflowContainer = ViewBindings.findChildViewById(rootView, id);
      if (workflowContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with another root type fails with
      // ClassCastException.
      return new ActivityWorkflowBinding((CoordinatorLayout) rootView, toolbar, workflowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
