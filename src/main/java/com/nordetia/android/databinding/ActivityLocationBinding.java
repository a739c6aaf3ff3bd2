/*
 * Gives typed access to the location screen's content container, toolbar and toolbar title, all
 * below a LinearLayout root. The inflate overloads create the tree and delegate to bind. bind
 * checks the three IDs in order, then either returns a filled binding or throws, naming the first
 * ID it could not find.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout locationContainer;

  @NonNull
  public final Toolbar locationToolbar;

  @NonNull
  public final TextView locationToolbarTitle;

  private ActivityLocationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout locationContainer, @NonNull Toolbar locationToolbar,
      @NonNull TextView locationToolbarTitle) {
    this.rootView = rootView;
    this.locationContainer = locationContainer;
    this.locationToolbar = locationToolbar;
    this.locationToolbarTitle = locationToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated view, not the parent, so bind always
    // receives this layout's own top view, which it then treats as the root.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving this block early leaves id
    // naming the absent view. If only location_toolbar is missing, the container check passes, the
    // toolbar check breaks, and the message ends with that entry's resource name.
    missingId: {
      id = R.id.location_container;
      FrameLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_toolbar;
      Toolbar locationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (locationToolbar == null) {
        break missingId;
      }

      id = R.id.location_toolbar_title;
      TextView locationToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationToolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; binding a view of any other
      // type fails here with a ClassCastException, even when all three children were found.
      return new ActivityLocationBinding((LinearLayout) rootView, locationContainer,
          locationToolbar, locationToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
