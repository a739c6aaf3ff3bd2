/*
 * Supplies the DiffUtil item callback for InboxViewData lists from
 * SettingsSpikeAlertsFragmentModule.provideDiffUtilCallback. That method takes no inputs, so the
 * factory keeps no state and one shared instance serves every caller of create().
 */
package com.nordetia.android.settings.di;

import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsSpikeAlertsFragmentModule_ProvideDiffUtilCallbackFactory implements Factory<DiffUtil.ItemCallback<InboxViewData>> {
  @Override
  public DiffUtil.ItemCallback<InboxViewData> get() {
    return provideDiffUtilCallback();
  }

  public static SettingsSpikeAlertsFragmentModule_ProvideDiffUtilCallbackFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiffUtil.ItemCallback<InboxViewData> provideDiffUtilCallback() {
    return Preconditions.checkNotNull(SettingsSpikeAlertsFragmentModule.provideDiffUtilCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder builds INSTANCE when create() first touches this class. JVM class initialization
   * makes that happen once and thread-safely, with no locking in create().
   */
  private static final class InstanceHolder {
    private static final SettingsSpikeAlertsFragmentModule_ProvideDiffUtilCallbackFactory INSTANCE = new SettingsSpikeAlertsFragmentModule_ProvideDiffUtilCallbackFactory();
  }
}
