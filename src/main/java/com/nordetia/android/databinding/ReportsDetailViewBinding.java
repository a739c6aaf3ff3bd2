/*
 * Maps the reports_detail_view layout to eighteen typed child views under a LinearLayout root:
 * three date-range pairs of TextInputLayout and TextInputEditText, a summary and two
 * section-header TextViews, and nine filter items, two of which are FilterSimpleItemWithIconsView.
 * The inflate overloads create the tree and hand its root to bind, which looks up every id in a
 * fixed alphabetical order and passes the results by position to the private constructor.
 * Construction happens only after all eighteen lookups succeed; otherwise bind throws naming the
 * first missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemView;
import com.nordetia.android.legacy.views.filter.simple.FilterSimpleItemWithIconsView;
import com.nordetia.android.legacy.views.text.TextInputLayout;

public final class ReportsDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired with activityDateRangeView. Each date range has both its TextInputLayout container and
   * its TextInputEditText, and bind finds each of the two with its own id search, which reaches
   * views at any depth below the root.
   */
  @NonNull
  public final TextInputLayout activityDateRangeContainer;

  @NonNull
  public final TextInputEditText activityDateRangeView;

  @NonNull
  public final FilterSimpleItemView brandKeywordsFilter;

  @NonNull
  public final TextInputLayout comparisonDateRangeContainer;

  @NonNull
  public final TextInputEditText comparisonDateRangeView;

  @NonNull
  public final FilterSimpleItemView inboxActionsFilter;

  /**
   * One of only two filters typed as FilterSimpleItemWithIconsView, along with profileFilter; the
   * other seven filter fields are FilterSimpleItemView.
   */
  @NonNull
  public final FilterSimpleItemWithIconsView messageTypesFilter;

  @NonNull
  public final FilterSimpleItemView postTypesFilter;

  @NonNull
  public final FilterSimpleItemWithIconsView profileFilter;

  @NonNull
  public final FilterSimpleItemView publishedStatusFilter;

  @NonNull
  public final TextView reportSummary;

  @NonNull
  public final TextView sectionHeaderDates;

  @NonNull
  public final TextView sectionHeaderFilters;

  @NonNull
  public final TextInputLayout selectedDateRangeContainer;

  @NonNull
  public final TextInputEditText selectedDateRangeView;

  @NonNull
  public final FilterSimpleItemView sortFilter;

  @NonNull
  public final FilterSimpleItemView tagsFilter;

  @NonNull
  public final FilterSimpleItemView teamMembersFilter;

  /**
   * Parameters are positional and seven of them share the type FilterSimpleItemView, so swapping
   * two in bind's call would still compile but put views in the wrong fields. Keep the argument
   * order identical to the parameter order.
   */
  private ReportsDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout activityDateRangeContainer,
      @NonNull TextInputEditText activityDateRangeView,
      @NonNull FilterSimpleItemView brandKeywordsFilter,
      @NonNull TextInputLayout comparisonDateRangeContainer,
      @NonNull TextInputEditText comparisonDateRangeView,
      @NonNull FilterSimpleItemView inboxActionsFilter,
      @NonNull FilterSimpleItemWithIconsView messageTypesFilter,
      @NonNull FilterSimpleItemView postTypesFilter,
      @NonNull FilterSimpleItemWithIconsView profileFilter,
      @NonNull FilterSimpleItemView publishedStatusFilter, @NonNull TextView reportSummary,
      @NonNull TextView sectionHeaderDates, @NonNull TextView sectionHeaderFilters,
      @NonNull TextInputLayout selectedDateRangeContainer,
      @NonNull TextInputEditText selectedDateRangeView, @NonNull FilterSimpleItemView sortFilter,
      @NonNull FilterSimpleItemView tagsFilter, @NonNull FilterSimpleItemView teamMembersFilter) {
    this.rootView = rootView;
    this.activityDateRangeContainer = activityDateRangeContainer;
    this.activityDateRangeView = activityDateRangeView;
    this.brandKeywordsFilter = brandKeywordsFilter;
    this.comparisonDateRangeContainer = comparisonDateRangeContainer;
    this.comparisonDateRangeView = comparisonDateRangeView;
    this.inboxActionsFilter = inboxActionsFilter;
    this.messageTypesFilter = messageTypesFilter;
    this.postTypesFilter = postTypesFilter;
    this.profileFilter = profileFilter;
    this.publishedStatusFilter = publishedStatusFilter;
    this.reportSummary = reportSummary;
    this.sectionHeaderDates = sectionHeaderDates;
    this.sectionHeaderFilters = sectionHeaderFilters;
    this.selectedDateRangeContainer = selectedDateRangeContainer;
    this.selectedDateRangeView = selectedDateRangeView;
    this.sortFilter = sortFilter;
    this.tagsFilter = tagsFilter;
    this.teamMembersFilter = teamMembersFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportsDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and returned detached; the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportsDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is the LinearLayout root. Adding it to parent
    // happens afterwards and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reports_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportsDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the ids, the same order as the constructor
      // parameters, and only the first absent id is ever reported. For example, if tags_filter
      // were missing, sixteen lookups succeed, the seventeenth breaks, and team_members_filter is
      // never searched.
      id = R.id.activity_date_range_container;
      TextInputLayout activityDateRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityDateRangeContainer == null) {
        break missingId;
      }

      id = R.id.activity_date_range_view;
      // Searched from the root rather than from its container; the lookup covers the whole
      // subtree, so the result does not depend on where the edit text is nested.
      TextInputEditText activityDateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (activityDateRangeView == null) {
        break missingId;
      }

      id = R.id.brand_keywords_filter;
      FilterSimpleItemView brandKeywordsFilter = ViewBindings.findChildViewById(rootView, id);
      if (brandKeywordsFilter == null) {
        break missingId;
      }

      id = R.id.comparison_date_range_container;
      TextInputLayout comparisonDateRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (comparisonDateRangeContainer == null) {
        break missingId;
      }

      id = R.id.comparison_date_range_view;
      TextInputEditText comparisonDateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (comparisonDateRangeView == null) {
        break missingId;
      }

      id = R.id.inbox_actions_filter;
      FilterSimpleItemView inboxActionsFilter = ViewBindings.findChildViewById(rootView, id);
      if (inboxActionsFilter == null) {
        break missingId;
      }

      id = R.id.message_types_filter;
      // Assigned to FilterSimpleItemWithIconsView; if the view with this id were another class,
      // the generic lookup's cast would fail with ClassCastException at this assignment instead of
      // taking the missing-view path.
      FilterSimpleItemWithIconsView messageTypesFilter = ViewBindings.findChildViewById(rootView, id);
      if (messageTypesFilter == null) {
        break missingId;
      }

      id = R.id.post_types_filter;
      FilterSimpleItemView postTypesFilter = ViewBindings.findChildViewById(rootView, id);
      if (postTypesFilter == null) {
        break missingId;
      }

      id = R.id.profile_filter;
      FilterSimpleItemWithIconsView profileFilter = ViewBindings.findChildViewById(rootView, id);
      if (profileFilter == null) {
        break missingId;
      }

      id = R.id.published_status_filter;
      FilterSimpleItemView publishedStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (publishedStatusFilter == null) {
        break missingId;
      }

      id = R.id.report_summary;
      // The summary and both section headers are plain TextViews, so any TextView subclass under
      // these ids satisfies the lookup.
      TextView reportSummary = ViewBindings.findChildViewById(rootView, id);
      if (reportSummary == null) {
        break missingId;
      }

      id = R.id.section_header_dates;
      TextView sectionHeaderDates = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderDates == null) {
        break missingId;
      }

      id = R.id.section_header_filters;
      TextView sectionHeaderFilters = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderFilters == null) {
        break missingId;
      }

      // Third date-range pair, after activity and comparison; in the lookup order each container
      // comes just before its edit text.
      id = R.id.selected_date_range_container;
      TextInputLayout selectedDateRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateRangeContainer == null) {
        break missingId;
      }

      id = R.id.selected_date_range_view;
      TextInputEditText selectedDateRangeView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateRangeView == null) {
        break missingId;
      }

      id = R.id.sort_filter;
      FilterSimpleItemView sortFilter = ViewBindings.findChildViewById(rootView, id);
      if (sortFilter == null) {
        break missingId;
      }

      id = R.id.tags_filter;
      FilterSimpleItemView tagsFilter = ViewBindings.findChildViewById(rootView, id);
      if (tagsFilter == null) {
        break missingId;
      }

      id = R.id.team_members_filter;
      FilterSimpleItemView teamMembersFilter = ViewBindings.findChildViewById(rootView, id);
      if (teamMembersFilter == null) {
        break missingId;
      }

      // All eighteen references are non-null at this point. The cast to LinearLayout is the only
      // check left, and it throws ClassCastException for any other root type.
      return new ReportsDetailViewBinding((LinearLayout) rootView, activityDateRangeContainer,
          activityDateRangeView, brandKeywordsFilter, comparisonDateRangeContainer,
          comparisonDateRangeView, inboxActionsFilter, messageTypesFilter, postTypesFilter,
          profileFilter, publishedStatusFilter, reportSummary, sectionHeaderDates,
          sectionHeaderFilters, selectedDateRangeContainer, selectedDateRangeView, sortFilter,
          tagsFilter, teamMembersFilter);
    }
    // id holds the last value assigned, which is the one whose lookup returned null;
    // getResourceName turns it into package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
