/*
 * Binds the dev_settings layout, a LinearLayout holding buttons, text views, one EditText, one
 * ImageButton and an included toolbar, and exposes each as a typed final field. inflate creates
 * the view tree from R.layout.dev_settings and passes it to bind. bind walks the ids in a fixed
 * order and keeps each found view in a local. Only after the last id, the toolbar, does it build
 * the binding through the private constructor. The first id that cannot be found ends the walk and
 * becomes a NullPointerException naming that id, so a caller never receives a half-filled binding.
 */
package com.nordetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordetia.android.R;

/**
 * Every child field is public and final and is set only by the constructor, so callers can use the
 * views directly instead of searching the tree again.
 */
public final class DevSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button apiAddressButton;

  @NonNull
  public final TextView apiDisplay;

  /**
   * This is the only EditText in the binding. The view under api_setting must be an EditText, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText apiSetting;

  /**
   * Typed as ImageButton, so the view under api_url_reset_btn must be one. A plain Button there is
   * not an ImageButton and fails the assignment in bind.
   */
  @NonNull
  public final ImageButton apiUrlResetBtn;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView buildType;

  @NonNull
  public final Button conversationButton;

  @NonNull
  public final Button conversationsButton;

  @NonNull
  public final TextView conversationsLabel;

  @NonNull
  public final TextView gcmRegistrationText;

  @NonNull
  public final Button groupPicker;

  @NonNull
  public final Button launchFeatureFlags;

  @NonNull
  public final Button launchGoogleAuthenticator;

  @NonNull
  public final Button launchKotlinMultiplatformPlayground;

  @NonNull
  public final Button launchMediaPicker;

  @NonNull
  public final Button launchOnboarding;

  @NonNull
  public final Button launchSproutUsersTest;

  @NonNull
  public final Button mobileTestboxButton;

  @NonNull
  public final Button notifCenterActivity;

  @NonNull
  public final TextView pendoInformation;

  @NonNull
  public final Button ssoExpire5Miuntes;

  @NonNull
  public final Button ssoExpireNow;

  @NonNull
  public final Button taggingTestActivity;

  @NonNull
  public final Button testNotificationFeedsDeeplink;

  @NonNull
  public final Button testNotificationGlobalPauseDeeplink;

  @NonNull
  public final Button testNotificationSettingsDeeplink;

  /**
   * Held as a nested ToolbarBinding, so the toolbar's own children are reached through that
   * binding rather than through fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The parameter order matches the field order and the argument list in bind. Most parameters
   * share the Button or TextView type, so swapping two of them still compiles but wires the wrong
   * view to a field.
   */
  private DevSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button apiAddressButton,
      @NonNull TextView apiDisplay, @NonNull EditText apiSetting,
      @NonNull ImageButton apiUrlResetBtn, @NonNull TextView appVersion,
      @NonNull TextView buildType, @NonNull Button conversationButton,
      @NonNull Button conversationsButton, @NonNull TextView conversationsLabel,
      @NonNull TextView gcmRegistrationText, @NonNull Button groupPicker,
      @NonNull Button launchFeatureFlags, @NonNull Button launchGoogleAuthenticator,
      @NonNull Button launchKotlinMultiplatformPlayground, @NonNull Button launchMediaPicker,
      @NonNull Button launchOnboarding, @NonNull Button launchSproutUsersTest,
      @NonNull Button mobileTestboxButton, @NonNull Button notifCenterActivity,
      @NonNull TextView pendoInformation,
      @NonNull Button ssoExpire5Miuntes, @NonNull Button ssoExpireNow,
      @NonNull Button taggingTestActivity, @NonNull Button testNotificationFeedsDeeplink,
      @NonNull Button testNotificationGlobalPauseDeeplink,
      @NonNull Button testNotificationSettingsDeeplink, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.apiAddressButton = apiAddressButton;
    this.apiDisplay = apiDisplay;
    this.apiSetting = apiSetting;
    this.apiUrlResetBtn = apiUrlResetBtn;
    this.appVersion = appVersion;
    this.buildType = buildType;
    this.conversationButton = conversationButton;
    this.conversationsButton = conversationsButton;
    this.conversationsLabel = conversationsLabel;
    this.gcmRegistrationText = gcmRegistrationText;
    this.groupPicker = groupPicker;
    this.launchFeatureFlags = launchFeatureFlags;
    this.launchGoogleAuthenticator = launchGoogleAuthenticator;
    this.launchKotlinMultiplatformPlayground = launchKotlinMultiplatformPlayground;
    this.launchMediaPicker = launchMediaPicker;
    this.launchOnboarding = launchOnboarding;
    this.launchSproutUsersTest = launchSproutUsersTest;
    this.mobileTestboxButton = mobileTestboxButton;
    this.notifCenterActivity = notifCenterActivity;
    this.pendoInformation = pendoInformation;
    this.ssoExpire5Miuntes = ssoExpire5Miuntes;
    this.ssoExpireNow = ssoExpireNow;
    this.taggingTestActivity = taggingTestActivity;
    this.testNotificationFeedsDeeplink = testNotificationFeedsDeeplink;
    this.testNotificationGlobalPauseDeeplink = testNotificationGlobalPauseDeeplink;
    this.testNotificationSettingsDeeplink = testNotificationSettingsDeeplink;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so parent only provides layout parameters. The root
   * is added afterwards when attachToParent is true, and in that case a null parent throws at
   * addView.
   */
  @NonNull
  public static DevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dev_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs every lookup against the given root. The root itself is never matched by a child id; it
   * is only cast to LinearLayout at the end.
   */
  @NonNull
  public static DevSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Each step writes id before it searches. A break therefore jumps past the return with id
    // naming the view that was missing. If several views are absent, only the first in this order
    // is reported.
    missingId: {
      id = R.id.api_address_button;
      // findChildViewById is generic, so the result is cast to the local's declared type on
      // assignment. A view of another class under this id throws ClassCastException rather than
      // breaking to the missing-id path.
      Button apiAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (apiAddressButton == null) {
        break missingId;
      }

      id = R.id.api_display;
      TextView apiDisplay = ViewBindings.findChildViewById(rootView, id);
      if (apiDisplay == null) {
        break missingId;
      }

      id = R.id.api_setting;
      EditText apiSetting = ViewBindings.findChildViewById(rootView, id);
      if (apiSetting == null) {
        break missingId;
      }

      id = R.id.api_url_reset_btn;
      ImageButton apiUrlResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (apiUrlResetBtn == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.build_type;
      TextView buildType = ViewBindings.findChildViewById(rootView, id);
      if (buildType == null) {
        break missingId;
      }

      // conversation_button and conversations_button are separate ids. Each must exist in the
      // layout, and each is reported under its own name when it is absent.
      id = R.id.conversation_button;
      Button conversationButton = ViewBindings.findChildViewById(rootView, id);
      if (conversationButton == null) {
        break missingId;
      }

      id = R.id.conversations_button;
      Button conversationsButton = ViewBindings.findChildViewById(rootView, id);
      if (conversationsButton == null) {
        break missingId;
      }

      id = R.id.conversations_label;
      TextView conversationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (conversationsLabel == null) {
        break missingId;
      }

      id = R.id.gcm_registration_text;
      TextView gcmRegistrationText = ViewBindings.findChildViewById(rootView, id);
      if (gcmRegistrationText == null) {
        break missingId;
      }

      id = R.id.group_picker;
      Button groupPicker = ViewBindings.findChildViewById(rootView, id);
      if (groupPicker == null) {
        break missingId;
      }

      id = R.id.launch_feature_flags;
      Button launchFeatureFlags = ViewBindings.findChildViewById(rootView, id);
      if (launchFeatureFlags == null) {
        break missingId;
      }

      id = R.id.launch_google_authenticator;
      Button launchGoogleAuthenticator = ViewBindings.findChildViewById(rootView, id);
      if (launchGoogleAuthenticator == null) {
        break missingId;
      }

      id = R.id.launch_kotlin_multiplatform_playground;
      Button launchKotlinMultiplatformPlayground = ViewBindings.findChildViewById(rootView, id);
      if (launchKotlinMultiplatformPlayground == null) {
        break missingId;
      }

      id = R.id.launch_media_picker;
      Button launchMediaPicker = ViewBindings.findChildViewById(rootView, id);
      if (launchMediaPicker == null) {
        break missingId;
      }

      id = R.id.launch_onboarding;
      Button launchOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (launchOnboarding == null) {
        break missingId;
      }

      id = R.id.launch_sprout_users_test;
      Button launchSproutUsersTest = ViewBindings.findChildViewById(rootView, id);
      if (launchSproutUsersTest == null) {
        break missingId;
      }

      id = R.id.mobile_testbox_button;
      Button mobileTestboxButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileTestboxButton == null) {
        break missingId;
      }

      id = R.id.notif_center_activity;
      Button notifCenterActivity = ViewBindings.findChildViewById(rootView, id);
      if (notifCenterActivity == null) {
        break missingId;
      }

      id = R.id.pendo_information;
      TextView pendoInformation = ViewBindings.findChildViewById(rootView, id);
      if (pendoInformation == null) {
        break missingId;
      }

      id = R.id.sso_expire_5_miuntes;
      Button ssoExpire5Miuntes = ViewBindings.findChildViewById(rootView, id);
      if (ssoExpire5Miuntes == null) {
        break missingId;
      }

      id = R.id.sso_expire_now;
      Button ssoExpireNow = ViewBindings.findChildViewById(rootView, id);
      if (ssoExpireNow == null) {
        break missingId;
      }

      id = R.id.tagging_test_activity;
      Button taggingTestActivity = ViewBindings.findChildViewById(rootView, id);
      if (taggingTestActivity == null) {
        break missingId;
      }

      id = R.id.test_notification_feeds_deeplink;
      Button testNotificationFeedsDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (testNotificationFeedsDeeplink == null) {
        break missingId;
      }

      id = R.id.test_notification_global_pause_deeplink;
      Button testNotificationGlobalPauseDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (testNotificationGlobalPauseDeeplink == null) {
        break missingId;
      }

      id = R.id.test_notification_settings_deeplink;
      Button testNotificationSettingsDeeplink = ViewBindings.findChildViewById(rootView, id);
      if (testNotificationSettingsDeeplink == null) {
        break missingId;
      }

      // The toolbar is checked last, so it is only tried once every button and text view above has
      // been found.
      id = R.id.toolbar;
      // Looked up as a plain View because it is wrapped on the next step. This method checks only
      // that it is present.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view becomes the root of a nested binding. Any checks on the toolbar's inner
      // views are left to ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast to LinearLayout is the last check, so a root of another type is detected only
      // after every child lookup has passed.
      return new DevSettingsBinding((LinearLayout) rootView, apiAddressButton, apiDisplay,
          apiSetting, apiUrlResetBtn, appVersion, buildType, conversationButton,
          conversationsButton, conversationsLabel, gcmRegistrationText, groupPicker,
          launchFeatureFlags, launchGoogleAuthenticator, launchKotlinMultiplatformPlayground,
          launchMediaPicker, launchOnboarding, launchSproutUsersTest, mobileTestboxButton,
          notifCenterActivity, pendoInformation, ssoExpire5Miuntes, ssoExpireNow, taggingTestActivity,
          testNotificationFeedsDeeplink, testNotificationGlobalPauseDeeplink,
          testNotificationSettingsDeeplink, binding_toolbar);
    }
    // Reached only through a break from the labeled block. getResourceName turns the numeric id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
