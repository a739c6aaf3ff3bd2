/*
 * Supplies a PostStatusAdapter to Dagger by resolving an Activity, a LayoutInflater, a
 * TextFormatter and a NotificationItemDiffUtil from their providers and passing them to the static
 * provider method on PostStatusDetailActivityModule. get resolves all four providers and routes
 * through the static helper here, which rejects a null result.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.di;

import android.app.Activity;
import android.view.LayoutInflater;

import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil;
import com.nordetia.android.notificationcenter.view.publishing.post.view.PostStatusAdapter;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostStatusDetailActivityModule_ProvidePostStatusAdapter$app_playstoreFactory implements Factory<PostStatusAdapter> {
  private final Provider<Activity> contextProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<TextFormatter> formatterProvider;

  private final Provider<NotificationItemDiffUtil> itemCallbackProvider;

  public PostStatusDetailActivityModule_ProvidePostStatusAdapter$app_playstoreFactory(Provider<Activity> contextProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<TextFormatter> formatterProvider, Provider<NotificationItemDiffUtil> itemCallbackProvider) {
    this.contextProvider = contextProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.formatterProvider = formatterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public PostStatusAdapter get() {
    // Every provider is asked again on each call, so whether the adapter's inputs are shared or
    // new depends on how those providers are scoped; the arguments keep the module method's
    // parameter order.
    return providePostStatusAdapter$app_playstore(contextProvider.get(), layoutInflaterProvider.get(), formatterProvider.get(), itemCallbackProvider.get());
  }

  /**
   * The component builds the factory through this entry point; it only stores the providers and
   * resolves nothing until get runs.
   */
  public static PostStatusDetailActivityModule_ProvidePostStatusAdapter$app_playstoreFactory create(Provider<Activity> contextProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<TextFormatter> formatterProvider, Provider<NotificationItemDiffUtil> itemCallbackProvider) {
    return new PostStatusDetailActivityModule_ProvidePostStatusAdapter$app_playstoreFactory(contextProvider, layoutInflaterProvider, formatterProvider, itemCallbackProvider);
  }

  public static PostStatusAdapter providePostStatusAdapter$app_playstore(Activity context,
      LayoutInflater layoutInflater, TextFormatter formatter,
      NotificationItemDiffUtil itemCallback) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers of this method never receive a null adapter.
    return Preconditions.checkNotNull(PostStatusDetailActivityModule.providePostStatusAdapter$app_playstore(context, layoutInflater, formatter, itemCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
