/*
 * Binds the profile_header_view_layout layout to two count TextViews, a title TextView, a
 * RecyclerView of header items and a counter container, and exposes the root LinearLayout a second
 * time as headerContainer. inflate creates the tree detached, adds it to the parent if asked, then
 * calls bind. bind looks up five children by id in a fixed order and builds the binding only when
 * all are present; it takes the root itself without a lookup.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class ProfileHeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extraGroupsCount;

  /**
   * Same object as rootView, so a change made through either reference affects one view.
   */
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView headerItemsRecyclerView;

  @NonNull
  public final LinearLayout profileCounterContainer;

  @NonNull
  public final TextView storyPublishingProfilePickerTitle;

  @NonNull
  public final TextView totalProfilesCount;

  private ProfileHeaderViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView extraGroupsCount, @NonNull LinearLayout headerContainer,
      @NonNull RecyclerView headerItemsRecyclerView,
      @NonNull LinearLayout profileCounterContainer,
      @NonNull TextView storyPublishingProfilePickerTitle,
      @NonNull TextView totalProfilesCount) {
    this.rootView = rootView;
    this.extraGroupsCount = extraGroupsCount;
    this.headerContainer = headerContainer;
    this.headerItemsRecyclerView = headerItemsRecyclerView;
    this.profileCounterContainer = profileCounterContainer;
    this.storyPublishingProfilePickerTitle = storyPublishingProfilePickerTitle;
    this.totalProfilesCount = totalProfilesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_header_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // First lookup; if extra_groups_count is missing, the message names it even when later views
      // are missing too.
      id = R.id.extra_groups_count;
      TextView extraGroupsCount = ViewBindings.findChildViewById(rootView, id);
      if (extraGroupsCount == null) {
        break missingId;
      }

      // The header container is the root view itself.
      LinearLayout headerContainer = (LinearLayout) rootView;

      // headerContainer needs no lookup because findChildViewById checks only the root's children
      // and their subtrees, so an id that sits on the root itself would never be found; the cast
      // is used instead.
      id = R.id.header_items_recycler_view;
      RecyclerView headerItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerItemsRecyclerView == null) {
        break missingId;
      }

      // These two ids are camelCase in the layout, and R.id names must match the layout exactly or
      // this will not compile.
      id = R.id.profileCounterContainer;
      LinearLayout profileCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileCounterContainer == null) {
        break missingId;
      }

      id = R.id.storyPublishingProfilePickerTitle;
      TextView storyPublishingProfilePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyPublishingProfilePickerTitle == null) {
        break missingId;
      }

      id = R.id.total_profiles_count;
      TextView totalProfilesCount = ViewBindings.findChildViewById(rootView, id);
      if (totalProfilesCount == null) {
        break missingId;
      }

      // Passes rootView twice, as the root and as headerContainer.
      return new ProfileHeaderViewLayoutBinding((LinearLayout) rootView, extraGroupsCount,
          headerContainer, headerItemsRecyclerView, profileCounterContainer,
          storyPublishingProfilePickerTitle, totalProfilesCount);
    }
    // For example, with every view present except total_profiles_count, id holds
    // R.id.total_profiles_count and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
