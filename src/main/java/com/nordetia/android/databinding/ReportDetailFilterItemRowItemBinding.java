/*
 * Binds the report_detail_filter_item_row_item layout: a FrameLayout root holding a required
 * FilterSimpleItemView under container_view. bind looks up that child, then passes the root cast
 * to FrameLayout twice. As a result the private rootView_ returned by getRoot and the public
 * rootView field are the same object. Through inflate the row is created detached and added to a
 * parent only when requested.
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
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView;

public final class ReportDetailFilterItemRowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FilterSimpleItemView containerView;

  /**
   * Public alias of the root, identical to the object getRoot returns, so code may use either.
   */
  @NonNull
  public final FrameLayout rootView;

  private ReportDetailFilterItemRowItemBinding(@NonNull FrameLayout rootView_,
      @NonNull FilterSimpleItemView containerView, @NonNull FrameLayout rootView) {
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
  public static ReportDetailFilterItemRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailFilterItemRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back for bind; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.report_detail_filter_item_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailFilterItemRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_view;
      FilterSimpleItemView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // This local becomes the third constructor argument and so fills the public rootView field,
      // while the first argument fills the private rootView_; both are casts of the same view.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new ReportDetailFilterItemRowItemBinding((FrameLayout) rootView, containerView,
          rootView_);
    }
    // Reached only when container_view is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
