/*
 * Binds the activity_date_time_list layout: a CoordinatorLayout root with an AppBarLayout, a
 * FrameLayout container and a Toolbar. The inflate overloads build the tree and pass it to bind.
 * bind finds the three children by ID, stops at the first absent one, and reports it by resource
 * name. The holder only keeps the references passed to its private constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.nordetia.android.R;

public final class ActivityDateTimeListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final FrameLayout dateTimeListContainer;

  @NonNull
  public final Toolbar dateTimeListToolbar;

  private ActivityDateTimeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull FrameLayout dateTimeListContainer,
      @NonNull Toolbar dateTimeListToolbar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.dateTimeListContainer = dateTimeListContainer;
    this.dateTimeListToolbar = dateTimeListToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly. The
   * parent is otherwise used only for layout params during inflation.
   */
  @NonNull
  public static ActivityDateTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_date_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateTimeListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Order of checks: app_bar_container, date_time_list_container, date_time_list_toolbar. If
    // only the toolbar is absent, the message names date_time_list_toolbar.
    missingId: {
      id = R.id.app_bar_container;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.date_time_list_container;
      FrameLayout dateTimeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeListContainer == null) {
        break missingId;
      }

      id = R.id.date_time_list_toolbar;
      Toolbar dateTimeListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeListToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; otherwise a
      // ClassCastException is raised after the lookups succeed.
      return new ActivityDateTimeListBinding((CoordinatorLayout) rootView, appBarContainer,
          dateTimeListContainer, dateTimeListToolbar);
    }
    // id still holds the ID that triggered the break, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
