/*
 * Stateless Dagger factory for NotificationItemDiffUtil. Unlike its Companion-based counterpart,
 * it calls the provide method directly on PostStatusDetailActivityModule, and it null-checks the
 * result each time get runs.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.di;

import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostStatusDetailActivityModule_ProvideNotificationItemDiffUtil$app_playstoreFactory implements Factory<NotificationItemDiffUtil> {
  @Override
  public NotificationItemDiffUtil get() {
    return provideNotificationItemDiffUtil$app_playstore();
  }

  /**
   * With no dependencies there is nothing to store, so create hands back the single InstanceHolder
   * instance.
   */
  public static PostStatusDetailActivityModule_ProvideNotificationItemDiffUtil$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationItemDiffUtil provideNotificationItemDiffUtil$app_playstore() {
    return Preconditions.checkNotNull(PostStatusDetailActivityModule.provideNotificationItemDiffUtil$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Created lazily on the first access to INSTANCE. JVM class initialisation guarantees exactly
   * one construction across threads.
   */
  private static final class InstanceHolder {
    private static final PostStatusDetailActivityModule_ProvideNotificationItemDiffUtil$app_playstoreFactory INSTANCE = new PostStatusDetailActivityModule_ProvideNotificationItemDiffUtil$app_playstoreFactory();
  }
}
