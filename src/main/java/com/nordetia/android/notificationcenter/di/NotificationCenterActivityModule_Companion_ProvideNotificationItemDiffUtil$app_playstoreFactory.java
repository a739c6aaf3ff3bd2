/*
 * Supplies a NotificationItemDiffUtil from the companion module with no inputs. Since the factory
 * has no fields, create hands out one shared instance kept in a nested holder class.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationCenterActivityModule_Companion_ProvideNotificationItemDiffUtil$app_playstoreFactory implements Factory<NotificationItemDiffUtil> {
  @Override
  public NotificationItemDiffUtil get() {
    // Sharing the factory does not share the result: each get runs the companion method again.
    return provideNotificationItemDiffUtil$app_playstore();
  }

  public static NotificationCenterActivityModule_Companion_ProvideNotificationItemDiffUtil$app_playstoreFactory create(
      ) {
    // Every call returns the same object. The JVM initializes InstanceHolder on first access,
    // which makes this lazy and thread-safe without locking.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationItemDiffUtil provideNotificationItemDiffUtil$app_playstore() {
    // Throws a NullPointerException with this message if the companion method returns null.
    return Preconditions.checkNotNull(NotificationCenterActivityModule.Companion.provideNotificationItemDiffUtil$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationCenterActivityModule_Companion_ProvideNotificationItemDiffUtil$app_playstoreFactory INSTANCE = new NotificationCenterActivityModule_Companion_ProvideNotificationItemDiffUtil$app_playstoreFactory();
  }
}
