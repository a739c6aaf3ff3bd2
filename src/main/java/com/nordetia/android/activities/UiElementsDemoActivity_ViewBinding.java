/*
 * Connects the five buttons of the demo layout to the matching click methods of
 * UiElementsDemoActivity and disconnects them in unbind. The constructor finds each button by ID,
 * stores it in a field and gives it a debouncing listener that calls into the target. unbind
 * relies on those stored fields to clear the listeners, and it may run only once per binding.
 */
package com.nordetia.android.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public class UiElementsDemoActivity_ViewBinding implements Unbinder {
  private UiElementsDemoActivity target;

  private View launchModalButton;
  private View launchInstagramPnButton;
  private View launchNetworkSelectDialogButton;
  private View launchEnableNotificationsModalButton;
  private View launchScheduleFirstMessageModalButton;

  public UiElementsDemoActivity_ViewBinding(UiElementsDemoActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UiElementsDemoActivity_ViewBinding(final UiElementsDemoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the ID is absent; the third argument names the
    // handler so that error message says which binding broke.
    view = Utils.findRequiredView(source, R.id.launch_modal, "method 'onClickLaunchModal'");
    launchModalButton = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one quick double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLaunchModal();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_instagram_pn, "method 'launchInstagramPn'");
    launchInstagramPnButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchInstagramPn();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_network_select_dialog, "method 'launchInstagramSelectDialog'");
    launchNetworkSelectDialogButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchInstagramSelectDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_enable_notifications_modal, "method 'launchEnableNotificationsModal'");
    launchEnableNotificationsModalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchEnableNotificationsModal();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_schedule_first_message_modal, "method 'scheduleFirstMessgeModal'");
    launchScheduleFirstMessageModalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scheduleFirstMessgeModal();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks the binding as cleared, so a second unbind throws instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that holds a reference to the activity, and
    // nulling the field releases the view itself.
    launchModalButton.setOnClickListener(null);
    launchModalButton = null;
    launchInstagramPnButton.setOnClickListener(null);
    launchInstagramPnButton = null;
    launchNetworkSelectDialogButton.setOnClickListener(null);
    launchNetworkSelectDialogButton = null;
    launchEnableNotificationsModalButton.setOnClickListener(null);
    launchEnableNotificationsModalButton = null;
    launchScheduleFirstMessageModalButton.setOnClickListener(null);
    launchScheduleFirstMessageModalButton = null;
  }
}
