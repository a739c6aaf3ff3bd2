/*
 * Wraps the fragment_workflow layout, whose LinearLayout root holds a RecyclerView, a
 * SwipeRefreshLayout and a warning TextView, and exposes each of them as a final field. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up every child by id and
 * fails fast if one is absent, so a returned binding never holds a null view. bind can also be
 * called directly on a tree inflated elsewhere from the same layout.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FragmentWorkflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView workflowRecyclerView;

  @NonNull
  public final SwipeRefreshLayout workflowSwipeRefreshLayout;

  @NonNull
  public final TextView workflowWarningMessage;

  private FragmentWorkflowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView workflowRecyclerView,
      @NonNull SwipeRefreshLayout workflowSwipeRefreshLayout,
      @NonNull TextView workflowWarningMessage) {
    this.rootView = rootView;
    this.workflowRecyclerView = workflowRecyclerView;
    this.workflowSwipeRefreshLayout = workflowSwipeRefreshLayout;
    this.workflowWarningMessage = workflowWarningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // here; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_workflow, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkflowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it at the view that was missing. For
    // example, if the recycler view is found but workflow_swipe_refresh_layout is not, id stays at
    // R.id.workflow_swipe_refresh_layout, the warning message is never searched, and the exception
    // names that resource.
    missingId: {
      id = R.id.workflow_recycler_view;
      RecyclerView workflowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workflowRecyclerView == null) {
        break missingId;
      }

      id = R.id.workflow_swipe_refresh_layout;
      SwipeRefreshLayout workflowSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (workflowSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.workflow_warning_message;
      TextView workflowWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (workflowWarningMessage == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout raises ClassCastException rather than the missing-view message.
      return new FragmentWorkflowBinding((LinearLayout) rootView, workflowRecyclerView,
          workflowSwipeRefreshLayout, workflowWarningMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
