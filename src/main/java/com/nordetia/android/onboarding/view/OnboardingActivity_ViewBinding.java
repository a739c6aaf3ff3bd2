/*
 * Binds OnboardingActivity's view pager and close button to views in its layout and routes close
 * taps to onClickClose. unbind releases the bindings and can run only once.
 */
package com.nordetia.android.onboarding.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;
import com.nordetia.android.common.views.SwipeableViewPager;

public class OnboardingActivity_ViewBinding implements Unbinder {
  private OnboardingActivity target;

  private View view2131296631;

  public OnboardingActivity_ViewBinding(OnboardingActivity target) {
    // With no root view given, lookups start from the window's decor view, so the layout holding
    // view_pager and close_button must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OnboardingActivity_ViewBinding(final OnboardingActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClickClose'");
    view2131296631 = view;
    // A debouncing listener, so rapid repeated taps do not each trigger onClickClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingActivity target = this.target;
    // A second unbind fails fast instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}
