/*
 * Binds the report_filter_team_members_view layout, exposing a FilterToolbarSearchView, a
 * FilterSwitchItemView and a RecyclerView under a LinearLayout root. The inflate overloads produce
 * the tree and pass its root to bind. bind checks filter_toolbar, no_author_switch and
 * recycler_view in that order and builds the binding only when all three are found.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.filterswitch.FilterSwitchItemView;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarSearchView;

public final class ReportFilterTeamMembersViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FilterToolbarSearchView; bind assigns the lookup result to this type, so the
   * filter_toolbar id in this layout must resolve to that view class or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final FilterToolbarSearchView filterToolbar;

  @NonNull
  public final FilterSwitchItemView noAuthorSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  private ReportFilterTeamMembersViewBinding(@NonNull LinearLayout rootView,
      @NonNull FilterToolbarSearchView filterToolbar,
      @NonNull FilterSwitchItemView noAuthorSwitch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.filterToolbar = filterToolbar;
    this.noAuthorSwitch = noAuthorSwitch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFilterTeamMembersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFilterTeamMembersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root that bind expects; attaching is a
    // separate step, done only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.report_filter_team_members_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFilterTeamMembersViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter_toolbar;
      FilterToolbarSearchView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      // Checked second: if a toolbar is present but the switch is not, the method breaks here,
      // recycler_view is never looked up, and the message names no_author_switch.
      id = R.id.no_author_switch;
      FilterSwitchItemView noAuthorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorSwitch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ReportFilterTeamMembersViewBinding((LinearLayout) rootView, filterToolbar,
          noAuthorSwitch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
