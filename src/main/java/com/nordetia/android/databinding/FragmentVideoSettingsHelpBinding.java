/*
 * Binds the fragment_video_settings_help layout: three text views (bodyTextView, bodyTitleView,
 * ctaTextView) plus a filter toolbar. bind checks them in that order and constructs the instance
 * only when all four are present. Otherwise it throws with the missing id's resource name.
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

import com.nordetia.android.R;
import com.nordetia.android.legacy.views.filter.toolbar.FilterToolbarItemView;

public final class FragmentVideoSettingsHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView bodyTitleView;

  @NonNull
  public final TextView ctaTextView;

  /**
   * Same id as the toolbar in the other video-settings layouts; each binding resolves it only
   * within its own root.
   */
  @NonNull
  public final FilterToolbarItemView filterToolbar;

  private FragmentVideoSettingsHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyTextView, @NonNull TextView bodyTitleView,
      @NonNull TextView ctaTextView, @NonNull FilterToolbarItemView filterToolbar) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bodyTitleView = bodyTitleView;
    this.ctaTextView = ctaTextView;
    this.filterToolbar = filterToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoSettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the root rather than the parent reaches bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_video_settings_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoSettingsHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order fixes which id is reported: with both cta_text_view and filter_toolbar absent, the
    // break happens at cta_text_view and the toolbar is never searched.
    missingId: {
      id = R.id.body_text_view;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.body_title_view;
      TextView bodyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitleView == null) {
        break missingId;
      }

      id = R.id.cta_text_view;
      TextView ctaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaTextView == null) {
        break missingId;
      }

      id = R.id.filter_toolbar;
      FilterToolbarItemView filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all four lookups succeed.
      return new FragmentVideoSettingsHelpBinding((LinearLayout) rootView, bodyTextView,
          bodyTitleView, ctaTextView, filterToolbar);
    }
    // Converts the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
