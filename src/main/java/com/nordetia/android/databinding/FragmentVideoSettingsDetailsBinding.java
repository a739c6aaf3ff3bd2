/*
 * Binds the fragment_video_settings_details layout to its filter toolbar and recycler view.
 * inflate creates the layout, optionally adds it to a parent, and passes the root to bind, which
 * requires both views before constructing the instance.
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
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;

public final class FragmentVideoSettingsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterToolbarItemView filterToolbar;

  @NonNull
  public final RecyclerView videoSettingsDetailsRecyclerView;

  private FragmentVideoSettingsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FilterToolbarItemView filterToolbar,
      @NonNull RecyclerView videoSettingsDetailsRecyclerView) {
    this.rootView = rootView;
    this.filterToolbar = filterToolbar;
    this.videoSettingsDetailsRecyclerView = videoSettingsDetailsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSettingsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSettingsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root; parent, if given, only supplies layout
    // params here, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_video_settings_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSettingsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.filter_toolbar is one app-wide id; the search covers only the views under this
      // rootView, so another layout's view with the same id is not picked up.
      id = R.id.filter_toolbar;
      FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.video_settings_details_recycler_view;
      // If the toolbar was missing this line is never reached, so with both views absent the error
      // names the toolbar.
      RecyclerView videoSettingsDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsDetailsRecyclerView == null) {
        break missingId;
      }

      // LinearLayout cast; a root of another type throws ClassCastException after both views were
      // found.
      return new FragmentVideoSettingsDetailsBinding((LinearLayout) rootView, filterToolbar,
          videoSettingsDetailsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
