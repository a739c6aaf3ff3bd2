/*
 * Connects an OnboardingNotificationsFragment to its inflated layout with Butter Knife. The
 * constructor finds four Switch views and the call-to-action view in source, stores the switches
 * on the fragment, and routes taps on the call-to-action to onClickEnableNotifications. unbind
 * reverses this once, clearing the fragment's switch fields and the click listener.
 */
package com.nordetia.android.onboarding.view;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class OnboardingNotificationsFragment_ViewBinding implements Unbinder {
  private OnboardingNotificationsFragment target;

  /**
   * Kept so that unbind can detach the click listener later.
   */
  private View notificationsCallToActionView;

  public OnboardingNotificationsFragment_ViewBinding(OnboardingNotificationsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a Switch.
    // The quoted text names the field in that error message.
    target.receivePublicMessagesSwitch = Utils.findRequiredViewAsType(source, R.id.public_notifications_switch, "field 'receivePublicMessagesSwitch'", Switch.class);
    target.receivePrivateMessagesSwitch = Utils.findRequiredViewAsType(source, R.id.private_notifications_switch, "field 'receivePrivateMessagesSwitch'", Switch.class);
    target.receiveTasksSwitch = Utils.findRequiredViewAsType(source, R.id.tasks_switch, "field 'receiveTasksSwitch'", Switch.class);
    target.receiveApprovalSwitch = Utils.findRequiredViewAsType(source, R.id.approval_switch, "field 'receiveApprovalSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.notifications_call_to_action, "method 'onClickEnableNotifications'");
    notificationsCallToActionView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEnableNotifications();
      }
    });
  }

  @Override
  public void unbind() {
    OnboardingNotificationsFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receivePublicMessagesSwitch = null;
    target.receivePrivateMessagesSwitch = null;
    target.receiveTasksSwitch = null;
    target.receiveApprovalSwitch = null;

    // The anonymous listener holds the fragment. Removing it stops the view from calling into the
    // fragment or keeping it reachable after unbind.
    notificationsCallToActionView.setOnClickListener(null);
    notificationsCallToActionView = null;
  }
}
