/*
 * Attaches the all set page's two buttons to the fragment's click handlers: the inbox button to
 * onClickViewMyInboxButton and the compose button to onClickComposeMessageButton. Each view is
 * kept so unbind can detach its listener.
 */
package com.nordetia.android.onboarding.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class OnboardingAllSetFragment_ViewBinding implements Unbinder {
  private OnboardingAllSetFragment target;

  /**
   * Holds the inbox button; the field after it holds the compose button.
   */
  private View view2131298421;

  private View view2131296680;

  public OnboardingAllSetFragment_ViewBinding(final OnboardingAllSetFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source and names the bound method in its
    // message, so a layout lacking either button fails at bind time rather than on a tap.
    view = Utils.findRequiredView(source, R.id.view_my_inbox_button, "method 'onClickViewMyInboxButton'");
    view2131298421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewMyInboxButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.compose_message_button, "method 'onClickComposeMessageButton'");
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComposeMessageButton();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingAllSetFragment target = this.target;
    // Unbinding twice throws instead of clearing the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131298421.setOnClickListener(null);
    view2131298421 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
  }
}
