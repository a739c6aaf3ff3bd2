/*
 * Binds the report_detail_activity layout, whose root must be a CoordinatorLayout, exposing its
 * app bar, toolbar, scroll view, extended floating action button and a nested
 * ReportsDetailViewBinding. inflate creates the layout detached and passes the root to bind. bind
 * resolves each id in order and constructs the object only if every one is found, otherwise it
 * throws naming the first missing id. The nested binding is built inside bind from the view found
 * under the reportsDetailView id, so it is in place as soon as this object exists.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.nordetia.android.R;

public final class ReportDetailActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  /**
   * Holds a binding rather than a raw view: bind locates the included view by id and wraps it with
   * ReportsDetailViewBinding.bind before constructing this object.
   */
  @NonNull
  public final ReportsDetailViewBinding reportsDetailView;

  /**
   * The same object as the private rootView, exposed publicly; bind fills it by casting the root
   * instead of by id lookup, so it has no missing-view case.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ExtendedFloatingActionButton viewReportFab;

  private ReportDetailActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull ReportsDetailViewBinding reportsDetailView,
      @NonNull CoordinatorLayout root, @NonNull ScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull ExtendedFloatingActionButton viewReportFab) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.reportsDetailView = reportsDetailView;
    this.root = root;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.viewReportFab = viewReportFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // parent, if given, only shapes the root's layout parameters and is attached below.
    View root = inflater.inflate(R.layout.report_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_container;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      // Looked up like any other view, and the null check comes before the nested bind call, so a
      // missing include is reported under this id.
      id = R.id.reportsDetailView;
      View reportsDetailView = ViewBindings.findChildViewById(rootView, id);
      if (reportsDetailView == null) {
        break missingId;
      }
      ReportsDetailViewBinding binding_reportsDetailView = ReportsDetailViewBinding.bind(reportsDetailView);

      // Cast before the remaining lookups, so a root of another type throws ClassCastException
      // here even when the later views exist.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_report_fab;
      ExtendedFloatingActionButton viewReportFab = ViewBindings.findChildViewById(rootView, id);
      if (viewReportFab == null) {
        break missingId;
      }

      return new ReportDetailActivityBinding((CoordinatorLayout) rootView, appBarContainer,
          binding_reportsDetailView, root, scrollView, toolbar, viewReportFab);
    }
    // id holds whichever lookup broke out; for example, a missing toolbar produces a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
