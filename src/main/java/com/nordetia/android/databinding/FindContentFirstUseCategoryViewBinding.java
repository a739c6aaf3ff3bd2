/*
 * Binds a category item made of a root LinearLayout, a FrameLayout that holds an icon, an
 * ImageView and a title TextView. inflate creates the tree and bind looks the three children up in
 * a fixed order, stopping at the first one missing. Only bind calls the constructor, so a returned
 * binding has all four views set.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the find_content_first_use_category_view layout, whose root is a LinearLayout, and holds its required children.
 */
public final class FindContentFirstUseCategoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container and iconView are found separately by id; the binding does not check that the
   * image sits inside the container.
   */
  @NonNull
  public final FrameLayout iconContainerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private FindContentFirstUseCategoryViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout iconContainerView, @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconContainerView = iconContainerView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindContentFirstUseCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindContentFirstUseCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.find_content_first_use_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindContentFirstUseCategoryViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.icon_container_view;
      FrameLayout iconContainerView = ViewBindings.findChildViewById(rootView, id);
      if (iconContainerView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Trace: if icon_container_view and icon_view exist but title_view does not, id still holds
      // R.id.title_view at the break, so the message ends in id/title_view.
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new FindContentFirstUseCategoryViewBinding((LinearLayout) rootView, iconContainerView, iconView, titleView);
    }
    // getResourceName returns the package:type/entry form of the id, which gives a readable name
    // in the error instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
