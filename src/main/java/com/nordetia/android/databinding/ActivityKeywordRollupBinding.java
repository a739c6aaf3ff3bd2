/*
 * Binds the keyword rollup layout's views to typed fields so callers need no repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind finds each required
 * child by ID, wraps the toolbar view in its own binding and builds the instance. A missing child
 * stops it with an exception that names the absent ID.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ActivityKeywordRollupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds a nested binding rather than a raw view; bind builds it by passing the toolbar view
   * found under toolbarNew to ToolbarNewBinding.bind.
   */
  @NonNull
  public final ToolbarNewBinding toolbarNew;

  private ActivityKeywordRollupBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ToolbarNewBinding toolbarNew) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarNew = toolbarNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeywordRollupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeywordRollupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps the parent's layout parameters, and the call
    // returns the new view itself rather than the parent. Attaching is done separately, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_keyword_rollup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeywordRollupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbarNew;
      View toolbarNew = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNew == null) {
        break missingId;
      }
      ToolbarNewBinding binding_toolbarNew = ToolbarNewBinding.bind(toolbarNew);

      return new ActivityKeywordRollupBinding((LinearLayout) rootView, container,
          binding_toolbarNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
