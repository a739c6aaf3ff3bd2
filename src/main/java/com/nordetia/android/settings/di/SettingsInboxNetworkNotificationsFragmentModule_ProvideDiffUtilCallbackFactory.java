/*
 * Hands out the InboxNetworkDiffUtil callback from the module. The binding needs no inputs, so one
 * shared factory instance serves every caller, yet each get() still calls the module and yields a
 * new callback.
 */
package com.nordetia.android.settings.di;

import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsInboxNetworkNotificationsFragmentModule_ProvideDiffUtilCallbackFactory implements Factory<DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData>> {
  @Override
  public DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData> get() {
    return provideDiffUtilCallback();
  }

  public static SettingsInboxNetworkNotificationsFragmentModule_ProvideDiffUtilCallbackFactory create(
      ) {
    // Returns the shared instance from InstanceHolder instead of allocating a factory per call.
    return InstanceHolder.INSTANCE;
  }

  public static DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData> provideDiffUtilCallback() {
    return Preconditions.checkNotNull(SettingsInboxNetworkNotificationsFragmentModule.provideDiffUtilCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * INSTANCE is created only when this holder class is first loaded, which happens on the first
   * create(). JVM class initialization makes that lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final SettingsInboxNetworkNotificationsFragmentModule_ProvideDiffUtilCallbackFactory INSTANCE = new SettingsInboxNetworkNotificationsFragmentModule_ProvideDiffUtilCallbackFactory();
  }
}
