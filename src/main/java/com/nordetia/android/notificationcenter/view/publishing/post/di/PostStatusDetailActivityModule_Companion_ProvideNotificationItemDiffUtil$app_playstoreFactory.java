/*
 * Stateless Dagger factory for NotificationItemDiffUtil. It calls the Companion provide method of
 * PostStatusDetailActivityModule on every get and rejects a null result.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.di;

import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostStatusDetailActivityModule_Companion_ProvideNotificationItemDiffUtil$app_playstoreFactory implements Factory<NotificationItemDiffUtil> {
  @Override
  public NotificationItemDiffUtil get() {
    return provideNotificationItemDiffUtil$app_playstore();
  }

  /**
   * The factory needs no providers, so every call returns the one shared instance from
   * InstanceHolder instead of allocating a new one.
   */
  public static PostStatusDetailActivityModule_Companion_ProvideNotificationItemDiffUtil$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationItemDiffUtil provideNotificationItemDiffUtil$app_playstore() {
    return Preconditions.checkNotNull(PostStatusDetailActivityModule.Companion.provideNotificationItemDiffUtil$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE. JVM class
   * initialisation makes that single construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final PostStatusDetailActivityModule_Companion_ProvideNotificationItemDiffUtil$app_playstoreFactory INSTANCE = new PostStatusDetailActivityModule_Companion_ProvideNotificationItemDiffUtil$app_playstoreFactory();
  }
}
