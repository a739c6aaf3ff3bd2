/*
 * Wraps the report row card layout: a MaterialCardView root holding an icon and two text views.
 * inflate builds the view tree and passes it to bind. bind looks up each required child by id in a
 * fixed order and fails on the first one that is absent, so every binding it returns has all three
 * fields set.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.nordetia.android.R;

public final class ReportsListRecentReportsReportRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView recentReportsSubTitleView;

  @NonNull
  public final TextView titleView;

  private ReportsListRecentReportsReportRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconView, @NonNull TextView recentReportsSubTitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.recentReportsSubTitleView = recentReportsSubTitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsListRecentReportsReportRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsListRecentReportsReportRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; the separate addView does the attach and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.reports_list_recent_reports_report_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsListRecentReportsReportRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view; with the icon present but the subtitle absent, for example, id is
    // R.id.recent_reports_sub_title_view and title_view is never searched.
    missingId: {
      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.recent_reports_sub_title_view;
      TextView recentReportsSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (recentReportsSubTitleView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ReportsListRecentReportsReportRowItemBinding((MaterialCardView) rootView, iconView,
          recentReportsSubTitleView, titleView);
    }
    // Reached only through a break. The stored integer id is turned into its full resource name so
    // the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
