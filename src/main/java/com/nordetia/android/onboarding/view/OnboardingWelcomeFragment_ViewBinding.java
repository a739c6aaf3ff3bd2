/*
 * Binds the welcome page's call-to-action container so that a tap calls onClickCallToAction on the
 * fragment. unbind detaches that listener and may run only once.
 */
package com.nordetia.android.onboarding.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class OnboardingWelcomeFragment_ViewBinding implements Unbinder {
  private OnboardingWelcomeFragment target;

  private View welcomeCallToActionView;

  public OnboardingWelcomeFragment_ViewBinding(OnboardingWelcomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks welcome_call_to_action_container. The quoted text names the
    // bound method in the error message.
    view = Utils.findRequiredView(source, R.id.welcome_call_to_action_container, "method 'onClickCallToAction'");
    welcomeCallToActionView = view;
    // The debouncing listener drops taps that arrive before the previous tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCallToAction();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingWelcomeFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener, which holds the fragment, stops taps from reaching the fragment after
    // unbind.
    welcomeCallToActionView.setOnClickListener(null);
    welcomeCallToActionView = null;
  }
}
