/*
 * Supplies the InboxRuleDiffUtil callback for rule rows. The binding takes no inputs, so every
 * create() shares one factory, while each get() calls the module again for a new callback.
 */
package com.nordetia.android.settings.di;

import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsInboxRulesFragmentModule_ProvideDiffUtilCallbackFactory implements Factory<DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData>> {
  @Override
  public DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData> get() {
    return provideDiffUtilCallback();
  }

  public static SettingsInboxRulesFragmentModule_ProvideDiffUtilCallbackFactory create() {
    // Returns the shared instance instead of creating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData> provideDiffUtilCallback() {
    return Preconditions.checkNotNull(SettingsInboxRulesFragmentModule.provideDiffUtilCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder lazily on first access, so INSTANCE is built once, on the
   * first create(), without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SettingsInboxRulesFragmentModule_ProvideDiffUtilCallbackFactory INSTANCE = new SettingsInboxRulesFragmentModule_ProvideDiffUtilCallbackFactory();
  }
}
