/*
 * Dagger factory for the AsyncDifferConfig of NotificationEntity items. get takes a
 * NotificationItemDiffUtil from its provider and passes it to the provide method on the Companion
 * object of PostStatusDetailActivityModule. The result is null-checked before it is returned.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.di;

import androidx.recyclerview.widget.AsyncDifferConfig;

import com.nordetia.android.notificationcenter.data.NotificationEntity;
import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostStatusDetailActivityModule_Companion_ProvideNotificationItemDiffConfig$app_playstoreFactory implements Factory<AsyncDifferConfig<NotificationEntity>> {
  private final Provider<NotificationItemDiffUtil> diffUtilProvider;

  public PostStatusDetailActivityModule_Companion_ProvideNotificationItemDiffConfig$app_playstoreFactory(
      Provider<NotificationItemDiffUtil> diffUtilProvider) {
    this.diffUtilProvider = diffUtilProvider;
  }

  /**
   * Calls the module method anew on every get, because this factory keeps no result.
   */
  @Override
  public AsyncDifferConfig<NotificationEntity> get() {
    return provideNotificationItemDiffConfig$app_playstore(diffUtilProvider.get());
  }

  public static PostStatusDetailActivityModule_Companion_ProvideNotificationItemDiffConfig$app_playstoreFactory create(
      Provider<NotificationItemDiffUtil> diffUtilProvider) {
    return new PostStatusDetailActivityModule_Companion_ProvideNotificationItemDiffConfig$app_playstoreFactory(diffUtilProvider);
  }

  /**
   * Static, so it can be used without a factory instance. If the Companion method returns null,
   * Preconditions.checkNotNull throws a NullPointerException with the message below instead of
   * letting null into the object graph.
   */
  public static AsyncDifferConfig<NotificationEntity> provideNotificationItemDiffConfig$app_playstore(
      NotificationItemDiffUtil diffUtil) {
    return Preconditions.checkNotNull(PostStatusDetailActivityModule.Companion.provideNotificationItemDiffConfig$app_playstore(diffUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
