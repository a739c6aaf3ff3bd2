/*
 * Binds the summary page's call-to-action container so that a tap calls onClickCallToAction on the
 * fragment. unbind detaches that listener exactly once.
 */
package com.nordetia.android.onboarding.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class OnboardingSummaryFragment_ViewBinding implements Unbinder {
  private OnboardingSummaryFragment target;

  private View summaryCallToActionView;

  public OnboardingSummaryFragment_ViewBinding(OnboardingSummaryFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no summary_call_to_action_container. The quoted text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.summary_call_to_action_container, "method 'onClickCallToAction'");
    summaryCallToActionView = view;
    // The debouncing listener ignores repeat taps made before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCallToAction();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingSummaryFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener holds the fragment, so it is removed to stop calls into the fragment after
    // unbind.
    summaryCallToActionView.setOnClickListener(null);
    summaryCallToActionView = null;
  }
}
