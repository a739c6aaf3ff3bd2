/*
 * Binds the fragment_time_list layout: custom-time and optimal-times labels, a recycler view, a
 * swipe-refresh layout, a powered-by label and an image. inflate produces the root and bind
 * resolves the views in declaration order. The instance is built only after every view is found;
 * otherwise bind throws with the name of the first missing id.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

public final class FragmentTimeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customTimeLabel;

  @NonNull
  public final TextView customTimeSelector;

  @NonNull
  public final TextView optimalTimesLabel;

  /**
   * Not a separate view: bind fills it with the root itself, so parent and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView poweredByLabel;

  @NonNull
  public final RecyclerView timeListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout timePickerListSwipeRefreshLayout;

  @NonNull
  public final ImageView viralpostLogo;

  private FragmentTimeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customTimeLabel, @NonNull TextView customTimeSelector,
      @NonNull TextView optimalTimesLabel, @NonNull ConstraintLayout parent,
      @NonNull TextView poweredByLabel, @NonNull RecyclerView timeListRecyclerView,
      @NonNull SwipeRefreshLayout timePickerListSwipeRefreshLayout,
      @NonNull ImageView viralpostLogo) {
    this.rootView = rootView;
    this.customTimeLabel = customTimeLabel;
    this.customTimeSelector = customTimeSelector;
    this.optimalTimesLabel = optimalTimesLabel;
    this.parent = parent;
    this.poweredByLabel = poweredByLabel;
    this.timeListRecyclerView = timeListRecyclerView;
    this.timePickerListSwipeRefreshLayout = timePickerListSwipeRefreshLayout;
    this.viralpostLogo = viralpostLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root that bind expects; attaching
    // happens via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is reported
    // even if several are absent.
    missingId: {
      id = R.id.custom_time_label;
      TextView customTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (customTimeLabel == null) {
        break missingId;
      }

      id = R.id.custom_time_selector;
      TextView customTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (customTimeSelector == null) {
        break missingId;
      }

      id = R.id.optimal_times_label;
      TextView optimalTimesLabel = ViewBindings.findChildViewById(rootView, id);
      if (optimalTimesLabel == null) {
        break missingId;
      }

      // parent has no id lookup: the root is cast directly and id is left unchanged. If the root
      // is not a ConstraintLayout, this cast throws ClassCastException before powered_by_label and
      // the later views are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.powered_by_label;
      TextView poweredByLabel = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLabel == null) {
        break missingId;
      }

      id = R.id.time_list_recycler_view;
      RecyclerView timeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.time_picker_list_swipe_refresh_layout;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but another class throws ClassCastException instead of taking the
      // missing-id path.
      SwipeRefreshLayout timePickerListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viralpost_logo;
      ImageView viralpostLogo = ViewBindings.findChildViewById(rootView, id);
      if (viralpostLogo == null) {
        break missingId;
      }

      // parent and the root argument are the same object, passed twice.
      return new FragmentTimeListBinding((ConstraintLayout) rootView, customTimeLabel,
          customTimeSelector, optimalTimesLabel, parent, poweredByLabel, timeListRecyclerView,
          timePickerListSwipeRefreshLayout, viralpostLogo);
    }
    // Example: with custom_time_selector absent, id still equals R.id.custom_time_selector, so the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
