/*
 * Binds the fragment_profile_picker layout to typed fields for a RecyclerView of profile groups, a
 * ProfileHeaderView and a UtilityBarSearchView. inflate creates the view tree detached from any
 * parent, adds it to the parent if asked, and hands it to bind. bind resolves the three children
 * in a fixed order and builds the binding only when all of them are present.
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
import com.nordetia.android.legacy.publishing.profilepicker.ui.ProfileHeaderView;
import com.nordetia.android.legacy.views.search.utilitybar.UtilityBarSearchView;

public final class FragmentProfilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView profileGroupsRecyclerView;

  /**
   * For custom view types, the layout element with this id must be this class or a subclass, or
   * the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final ProfileHeaderView profileHeaderView;

  @NonNull
  public final UtilityBarSearchView profileSearchView;

  private FragmentProfilePickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView profileGroupsRecyclerView,
      @NonNull ProfileHeaderView profileHeaderView,
      @NonNull UtilityBarSearchView profileSearchView) {
    this.rootView = rootView;
    this.profileGroupsRecyclerView = profileGroupsRecyclerView;
    this.profileHeaderView = profileHeaderView;
    this.profileSearchView = profileSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePickerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order; only the first missing view is reported, even if several are
    // absent.
    missingId: {
      id = R.id.profile_groups_recycler_view;
      RecyclerView profileGroupsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileGroupsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_header_view;
      ProfileHeaderView profileHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderView == null) {
        break missingId;
      }

      id = R.id.profile_search_view;
      UtilityBarSearchView profileSearchView = ViewBindings.findChildViewById(rootView, id);
      if (profileSearchView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new FragmentProfilePickerBinding((LinearLayout) rootView, profileGroupsRecyclerView,
          profileHeaderView, profileSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
