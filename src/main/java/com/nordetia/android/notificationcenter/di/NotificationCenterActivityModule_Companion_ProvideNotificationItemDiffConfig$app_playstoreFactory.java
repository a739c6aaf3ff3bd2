/*
 * Supplies an AsyncDifferConfig for NotificationEntity items. It takes a NotificationItemDiffUtil
 * from its provider, passes it to the companion module's
 * provideNotificationItemDiffConfig$app_playstore, and null-checks the result. It differs from the
 * same-named factory without Companion only in calling the method through
 * NotificationCenterActivityModule.Companion instead of statically on the module class.
 */
package com.nordetia.android.notificationcenter.di;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.notificationcenter.data.NotificationEntity;
import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterActivityModule_Companion_ProvideNotificationItemDiffConfig$app_playstoreFactory implements Factory<AsyncDifferConfig<NotificationEntity>> {
  /**
   * Provider of the diff helper the config is built from.
   */
  private final Provider<NotificationItemDiffUtil> diffUtilProvider;

  public NotificationCenterActivityModule_Companion_ProvideNotificationItemDiffConfig$app_playstoreFactory(
      Provider<NotificationItemDiffUtil> diffUtilProvider) {
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public AsyncDifferConfig<NotificationEntity> get() {
    // The diff helper is resolved again on every call, and no earlier config is reused by this
    // class.
    return provideNotificationItemDiffConfig$app_playstore(diffUtilProvider.get());
  }

  public static NotificationCenterActivityModule_Companion_ProvideNotificationItemDiffConfig$app_playstoreFactory create(
      Provider<NotificationItemDiffUtil> diffUtilProvider) {
    // Each create call returns a new factory bound to the given provider.
    return new NotificationCenterActivityModule_Companion_ProvideNotificationItemDiffConfig$app_playstoreFactory(diffUtilProvider);
  }

  public static AsyncDifferConfig<NotificationEntity> provideNotificationItemDiffConfig$app_playstore(
      NotificationItemDiffUtil diffUtil) {
    // A null config from the companion method turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(NotificationCenterActivityModule.Companion.provideNotificationItemDiffConfig$app_playstore(diffUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
