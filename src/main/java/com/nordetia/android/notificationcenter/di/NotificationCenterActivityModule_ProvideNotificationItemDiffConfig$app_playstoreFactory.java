/*
 * Supplies an AsyncDifferConfig for NotificationEntity items. It takes a NotificationItemDiffUtil
 * from its provider and calls the static
 * NotificationCenterActivityModule.provideNotificationItemDiffConfig$app_playstore directly on the
 * module class, not through a companion object. The result is null-checked before it is returned.
 */
package com.nordetia.android.notificationcenter.di;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.notificationcenter.data.NotificationEntity;
import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterActivityModule_ProvideNotificationItemDiffConfig$app_playstoreFactory implements Factory<AsyncDifferConfig<NotificationEntity>> {
  /**
   * Provider of the diff helper passed to the module method.
   */
  private final Provider<NotificationItemDiffUtil> diffUtilProvider;

  public NotificationCenterActivityModule_ProvideNotificationItemDiffConfig$app_playstoreFactory(
      Provider<NotificationItemDiffUtil> diffUtilProvider) {
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public AsyncDifferConfig<NotificationEntity> get() {
    // Resolves the diff helper anew on each call and keeps no earlier config.
    return provideNotificationItemDiffConfig$app_playstore(diffUtilProvider.get());
  }

  public static NotificationCenterActivityModule_ProvideNotificationItemDiffConfig$app_playstoreFactory create(
      Provider<NotificationItemDiffUtil> diffUtilProvider) {
    // A fresh factory per create call, since it holds a provider reference.
    return new NotificationCenterActivityModule_ProvideNotificationItemDiffConfig$app_playstoreFactory(diffUtilProvider);
  }

  public static AsyncDifferConfig<NotificationEntity> provideNotificationItemDiffConfig$app_playstore(
      NotificationItemDiffUtil diffUtil) {
    // The static module method is called with the supplied diff helper; a null result raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(NotificationCenterActivityModule.provideNotificationItemDiffConfig$app_playstore(diffUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
