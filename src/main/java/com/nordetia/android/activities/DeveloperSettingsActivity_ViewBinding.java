/*
 * Connects fourteen buttons in a DeveloperSettingsActivity layout to methods on that activity. The
 * constructor looks up each view by resource id under a root view and keeps a reference to it. It
 * then attaches a debouncing click listener that calls one no-argument method on the target.
 * unbind reverses this: it drops the target, detaches every listener and clears every view field.
 * A second unbind call throws because the target is already null.
 */
package com.nordetia.android.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetia.android.R;

public final class DeveloperSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here means the bindings are
   * gone; unbind relies on this to reject a repeat call.
   */
  private DeveloperSettingsActivity target;

  /**
   * Each view is kept in a field only so unbind can later remove its listener; the fields are
   * named after the layout ids, not after the methods they trigger.
   */
  private View uiDemoButton;

  private View launchOnboardingButton;

  private View kotlinMultiplatformPlaygroundButton;

  private View apiUrlResetButton;

  private View featureFlagsButton;

  private View googleAuthenticatorButton;

  private View sproutUsersTestButton;

  private View mediaPickerButton;

  private View testNotificationSettingsDeeplinkButton;

  private View testNotificationFeedsDeeplinkButton;

  private View groupPickerButton;

  private View ssoExpireNowButton;

  private View ssoExpire5MinutesButton;

  private View mobileTestboxButton;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs or the required lookups fail.
   */
  public DeveloperSettingsActivity_ViewBinding(DeveloperSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is captured as final so the anonymous listeners below can call it; every view is
   * looked up under source.
   */
  public DeveloperSettingsActivity_ViewBinding(final DeveloperSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the quoted string names
    // the bound method in that error; every one of the fourteen lookups follows this same pattern.
    view = Utils.findRequiredView(source, R.id.ui_demo_button, "method 'demoButtonClicked'");
    uiDemoButton = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been delivered,
    // so a quick double tap calls demoButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.demoButtonClicked();
      }
    });
    // The id launch_onboarding is tied to newNavButtonClicked, so renaming either the layout id or
    // the method means editing this binding to match.
    view = Utils.findRequiredView(source, R.id.launch_onboarding, "method 'newNavButtonClicked'");
    launchOnboardingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newNavButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_kotlin_multiplatform_playground, "method 'kotlinMultiplatformPlaygroundClicked'");
    kotlinMultiplatformPlaygroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.kotlinMultiplatformPlaygroundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.api_url_reset_btn, "method 'resetBaseUrl'");
    apiUrlResetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetBaseUrl();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_feature_flags, "method 'featureFlagsButtonClicked'");
    featureFlagsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.featureFlagsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_google_authenticator, "method 'launchAuthenticator'");
    googleAuthenticatorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launchAuthenticator();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_sprout_users_test, "method 'launchSproutUsersTest'");
    sproutUsersTestButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launchSproutUsersTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_media_picker, "method 'launchMediaPicker'");
    mediaPickerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launchMediaPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_notification_settings_deeplink, "method 'sendTestSettingsNotification'");
    testNotificationSettingsDeeplinkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendTestSettingsNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.test_notification_feeds_deeplink, "method 'sendTestFeedsNotification'");
    testNotificationFeedsDeeplinkButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendTestFeedsNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.launch_group_picker, "method 'launchGroupPicker'");
    groupPickerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.launchGroupPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.sso_expire_now, "method 'setSSOExpirationNow'");
    ssoExpireNowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSSOExpirationNow();
      }
    });
    // The id must be spelled exactly as in the layout resource for the lookup to succeed; renaming
    // it in one place alone breaks this line at runtime.
    view = Utils.findRequiredView(source, R.id.sso_expire_5_miuntes, "method 'setSSOExpirationFiveMinutes'");
    ssoExpire5MinutesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSSOExpirationFiveMinutes();
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_testbox_button, "method 'onClickMobileTestBox'");
    mobileTestboxButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMobileTestBox();
      }
    });
  }

  /**
   * Clears in a fixed order: first the target reference, so a repeat call is rejected, then each
   * view's listener, then the view reference. This stops the listeners from keeping the activity
   * reachable.
   */
  @Override
  public void unbind() {
    DeveloperSettingsActivity target = this.target;
    // A second call finds target already null and throws instead of silently calling
    // setOnClickListener on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Passing null removes the listener that holds the captured target; the field is then nulled
    // so the view itself is no longer held either.
    uiDemoButton.setOnClickListener(null);
    uiDemoButton = null;
    launchOnboardingButton.setOnClickListener(null);
    launchOnboardingButton = null;
    kotlinMultiplatformPlaygroundButton.setOnClickListener(null);
    kotlinMultiplatformPlaygroundButton = null;
    apiUrlResetButton.setOnClickListener(null);
    apiUrlResetButton = null;
    featureFlagsButton.setOnClickListener(null);
    featureFlagsButton = null;
    googleAuthenticatorButton.setOnClickListener(null);
    googleAuthenticatorButton = null;
    sproutUsersTestButton.setOnClickListener(null);
    sproutUsersTestButton = null;
    mediaPickerButton.setOnClickListener(null);
    mediaPickerButton = null;
    testNotificationSettingsDeeplinkButton.setOnClickListener(null);
    testNotificationSettingsDeeplinkButton = null;
    testNotificationFeedsDeeplinkButton.setOnClickListener(null);
    testNotificationFeedsDeeplinkButton = null;
    groupPickerButton.setOnClickListener(null);
    groupPickerButton = null;
    ssoExpireNowButton.setOnClickListener(null);
    ssoExpireNowButton = null;
    ssoExpire5MinutesButton.setOnClickListener(null);
    ssoExpire5MinutesButton = null;
    mobileTestboxButton.setOnClickListener(null);
    mobileTestboxButton = null;
  }
}
