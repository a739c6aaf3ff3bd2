/*
 * Checks that the onboarding_summary_view layout's LinearLayout root contains a FrameLayout with
 * ID summary_call_to_action_container. The two inflate overloads produce the root and delegate to
 * bind, which is the only path to the private constructor.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Binds the onboarding_summary_view layout, whose root is a LinearLayout, and holds its required children.
 */
public final class OnboardingSummaryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from the LinearLayout root. findChildViewById does not test the root itself, so this
   * view must lie below it.
   */
  @NonNull
  public final FrameLayout summaryCallToActionContainer;

  private OnboardingSummaryViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout summaryCallToActionContainer) {
    this.rootView = rootView;
    this.summaryCallToActionContainer = summaryCallToActionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller adds it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSummaryViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.summary_call_to_action_container;
      FrameLayout summaryCallToActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryCallToActionContainer == null) {
        break missingId;
      }

      return new OnboardingSummaryViewBinding((LinearLayout) rootView, summaryCallToActionContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
