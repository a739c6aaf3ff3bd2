/*
 * Supplies a NotificationItemDiffUtil by calling the static module method on
 * NotificationCenterActivityModule. Because the factory needs no inputs, create returns one shared
 * instance held in a nested holder class.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationCenterActivityModule_ProvideNotificationItemDiffUtil$app_playstoreFactory implements Factory<NotificationItemDiffUtil> {
  @Override
  public NotificationItemDiffUtil get() {
    // Each get calls the module method again; the factory itself does not keep the result.
    return provideNotificationItemDiffUtil$app_playstore();
  }

  public static NotificationCenterActivityModule_ProvideNotificationItemDiffUtil$app_playstoreFactory create(
      ) {
    // Same factory object for all callers, created lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationItemDiffUtil provideNotificationItemDiffUtil$app_playstore() {
    // Rejects a null from the module method with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(NotificationCenterActivityModule.provideNotificationItemDiffUtil$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationCenterActivityModule_ProvideNotificationItemDiffUtil$app_playstoreFactory INSTANCE = new NotificationCenterActivityModule_ProvideNotificationItemDiffUtil$app_playstoreFactory();
  }
}
