/*
 * Binds the profile screen's main layout, a CoordinatorLayout holding the app bar, toolbars, feed
 * list, refresh layout and XProfileView. inflate inflates R.layout.profile_main and passes its
 * root to bind. bind checks the IDs in a fixed order and throws on the first missing one.
 * mainContent is not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.ProfileFeedSwipeToRefreshLayout;
import com.nordetia.android.legacy.views.XProfileView;

public final class ProfileMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Spinner spinnerToolbar;

  @NonNull
  public final ProfileFeedSwipeToRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XProfileView xProfile;

  private ProfileMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView expandedImage,
      @NonNull RecyclerView feedRecyclerView, @NonNull CoordinatorLayout mainContent,
      @NonNull Spinner spinnerToolbar, @NonNull ProfileFeedSwipeToRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull XProfileView xProfile) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.expandedImage = expandedImage;
    this.feedRecyclerView = feedRecyclerView;
    this.mainContent = mainContent;
    this.spinnerToolbar = spinnerToolbar;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.xProfile = xProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root and not the parent.
    // Adding the view to the parent is left to the check that follows.
    View root = inflater.inflate(R.layout.profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, app_bar first, and the first missing ID is the one reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so id is not updated here. If the root is not a
      // CoordinatorLayout, this cast throws ClassCastException before the remaining IDs are
      // checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.spinner_toolbar;
      Spinner spinnerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (spinnerToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      ProfileFeedSwipeToRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The result is cast to XProfileView, so a view with this ID but of another type throws
      // ClassCastException.
      id = R.id.x_profile;
      XProfileView xProfile = ViewBindings.findChildViewById(rootView, id);
      if (xProfile == null) {
        break missingId;
      }

      // mainContent and the cast rootView are the same instance, so they fill two constructor
      // slots with one view.
      return new ProfileMainBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          expandedImage, feedRecyclerView, mainContent, spinnerToolbar, swipeRefresh, toolbar,
          xProfile);
    }
    // id still holds the last ID assigned before the break. The cast of mainContent never changes
    // it, so the name reported is always a view that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
