/*
 * Dagger factory for the AsyncDifferConfig of NotificationEntity items. It calls a provide method
 * reached directly on PostStatusDetailActivityModule, not through its Companion object. Otherwise
 * it matches the Companion-based diff-config factory: one NotificationItemDiffUtil provider, one
 * module call per get, and a null check on the result.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.di;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.notificationcenter.data.NotificationEntity;
import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostStatusDetailActivityModule_ProvideNotificationItemDiffConfig$app_playstoreFactory implements Factory<AsyncDifferConfig<NotificationEntity>> {
  private final Provider<NotificationItemDiffUtil> diffUtilProvider;

  public PostStatusDetailActivityModule_ProvideNotificationItemDiffConfig$app_playstoreFactory(
      Provider<NotificationItemDiffUtil> diffUtilProvider) {
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public AsyncDifferConfig<NotificationEntity> get() {
    return provideNotificationItemDiffConfig$app_playstore(diffUtilProvider.get());
  }

  public static PostStatusDetailActivityModule_ProvideNotificationItemDiffConfig$app_playstoreFactory create(
      Provider<NotificationItemDiffUtil> diffUtilProvider) {
    return new PostStatusDetailActivityModule_ProvideNotificationItemDiffConfig$app_playstoreFactory(diffUtilProvider);
  }

  /**
   * Static, so it can be used without a factory instance. A null from the module becomes a
   * NullPointerException carrying the message below.
   */
  public static AsyncDifferConfig<NotificationEntity> provideNotificationItemDiffConfig$app_playstore(
      NotificationItemDiffUtil diffUtil) {
    return Preconditions.checkNotNull(PostStatusDetailActivityModule.provideNotificationItemDiffConfig$app_playstore(diffUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
