/*
 * Wraps the profile_story_publishing_footer_view layout, whose binding exposes only the root
 * LinearLayout because no child views are held. Inflation delegates to bind, which does no lookups
 * and so cannot raise the missing-view error.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordetia.android.R;

/**
 * Binds the profile_story_publishing_footer_view layout, whose root is a LinearLayout, and holds its required children.
 */
public final class ProfileStoryPublishingFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProfileStoryPublishingFooterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileStoryPublishingFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileStoryPublishingFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take the parent's layout params.
    // addView then attaches it only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_story_publishing_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileStoryPublishingFooterViewBinding bind(@NonNull View rootView) {
    // The cast is the only check here: a root that is not a LinearLayout fails with
    // ClassCastException.
    return new ProfileStoryPublishingFooterViewBinding((LinearLayout) rootView);
  }
}
