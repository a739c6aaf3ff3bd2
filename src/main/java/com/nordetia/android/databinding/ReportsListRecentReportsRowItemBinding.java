/*
 * A ConstraintLayout row that pairs a header title with a nested RecyclerView of recent reports is
 * exposed through this binding. Callers get one from inflate or bind. bind resolves the header
 * first and the list second, builds the binding only when both exist, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ReportsListRecentReportsRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitleView;

  @NonNull
  public final RecyclerView recentReportsRecyclerView;

  private ReportsListRecentReportsRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitleView, @NonNull RecyclerView recentReportsRecyclerView) {
    this.rootView = rootView;
    this.headerTitleView = headerTitleView;
    this.recentReportsRecyclerView = recentReportsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsListRecentReportsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsListRecentReportsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so a true flag combined
    // with a null parent fails on that call.
    View root = inflater.inflate(R.layout.reports_list_recent_reports_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsListRecentReportsRowItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets either failed lookup jump to the shared error path while id still holds the
    // id being searched; if the header exists and the list does not, the message names
    // recent_reports_recycler_view.
    missingId: {
      id = R.id.header_title_view;
      TextView headerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleView == null) {
        break missingId;
      }

      id = R.id.recent_reports_recycler_view;
      RecyclerView recentReportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentReportsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class raises
      // ClassCastException here.
      return new ReportsListRecentReportsRowItemBinding((ConstraintLayout) rootView, headerTitleView,
          recentReportsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
