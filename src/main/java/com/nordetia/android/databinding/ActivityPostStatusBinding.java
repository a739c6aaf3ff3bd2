/*
 * Binds the post status layout to a root LinearLayout holding an included toolbar and a
 * RecyclerView. bind looks up the toolbar first and wraps it in a nested ToolbarNewBinding, then
 * looks up the list, and throws a NullPointerException naming the first id it could not find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ActivityPostStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view; the toolbar's own children are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarNewBinding postStatusToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPostStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarNewBinding postStatusToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.postStatusToolbar = postStatusToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.post_status_toolbar;
      // Looked up as a plain View because the typed access comes from the nested binding built
      // below.
      View postStatusToolbar = ViewBindings.findChildViewById(rootView, id);
      if (postStatusToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup, so anything it throws is not caught
      // here and surfaces before a missing recycler_view could be reported.
      ToolbarNewBinding binding_postStatusToolbar = ToolbarNewBinding.bind(postStatusToolbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type gives a
      // ClassCastException.
      return new ActivityPostStatusBinding((LinearLayout) rootView, binding_postStatusToolbar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
