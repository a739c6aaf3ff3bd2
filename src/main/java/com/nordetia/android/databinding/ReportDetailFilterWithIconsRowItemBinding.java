/*
 * Binds the report_detail_filter_with_icons_row_item layout, a FrameLayout root containing a
 * required FilterSimpleItemWithIconsView under container_view. inflate creates the row detached
 * and attaches it only on request, then bind finds the child and builds the object. bind passes
 * the same root, cast to FrameLayout, for both root fields, so getRoot and the public rootView
 * refer to one view. A missing child ends in NullPointerException naming its id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemWithIconsView;

public final class ReportDetailFilterWithIconsRowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FilterSimpleItemWithIconsView containerView;

  /**
   * Public handle on the root; it holds the same view that getRoot returns through the private
   * rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  private ReportDetailFilterWithIconsRowItemBinding(@NonNull FrameLayout rootView_,
      @NonNull FilterSimpleItemWithIconsView containerView, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.containerView = containerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ReportDetailFilterWithIconsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailFilterWithIconsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned; a supplied parent
    // only supplies layout parameters until addView runs below.
    View root = inflater.inflate(R.layout.report_detail_filter_with_icons_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailFilterWithIconsRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_view;
      // The found view is cast to FilterSimpleItemWithIconsView on assignment, so a view with this
      // id of another class throws ClassCastException rather than reaching the null check.
      FilterSimpleItemWithIconsView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // Passed as the third argument, so it fills the public rootView field; the first argument,
      // the same cast view, fills the private rootView_.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ReportDetailFilterWithIconsRowItemBinding((FrameLayout) rootView, containerView,
          rootView_);
    }
    // Only container_view can break out of the block, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
