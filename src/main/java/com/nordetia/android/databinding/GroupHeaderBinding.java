/*
 * Binds the group_header layout, whose root is a FrameLayout holding one FilterHeaderItemView.
 * inflate creates the tree and bind finds the header by id, throwing if it is absent, so a
 * returned binding always has the header set.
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
import com.nordetia.android.legacy.views.filter.header.FilterHeaderItemView;

/**
 * Binds the group_header layout, whose root is a FrameLayout, and holds its required children.
 */
public final class GroupHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The child id has the same name as the layout, but the lookup searches only the root's
   * descendants, so it never returns the FrameLayout root itself.
   */
  @NonNull
  public final FilterHeaderItemView groupHeader;

  private GroupHeaderBinding(@NonNull FrameLayout rootView, @NonNull FilterHeaderItemView groupHeader) {
    this.rootView = rootView;
    this.groupHeader = groupHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.group_header;
      FilterHeaderItemView groupHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupHeader == null) {
        break missingId;
      }

      // This cast needs a FrameLayout root, unlike the LinearLayout roots of the other bindings
      // here.
      return new GroupHeaderBinding((FrameLayout) rootView, groupHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
