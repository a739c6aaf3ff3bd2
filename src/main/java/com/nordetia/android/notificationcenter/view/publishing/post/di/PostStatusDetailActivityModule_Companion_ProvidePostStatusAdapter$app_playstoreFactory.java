/*
 * Dagger factory that builds the PostStatusAdapter. get pulls an Activity, a LayoutInflater, a
 * TextFormatter and a NotificationItemDiffUtil from four providers and passes them, in that order,
 * to the Companion provide method of PostStatusDetailActivityModule. The adapter that comes back
 * is null-checked, so a null from the module fails here with a NullPointerException.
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

public final class PostStatusDetailActivityModule_Companion_ProvidePostStatusAdapter$app_playstoreFactory implements Factory<PostStatusAdapter> {
  /**
   * Named contextProvider but typed Activity, so the adapter receives the activity itself rather
   * than any broader Context.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<TextFormatter> formatterProvider;

  /**
   * Supplies the same NotificationItemDiffUtil type the diff-config factories use; here it reaches
   * the adapter under the name itemCallback.
   */
  private final Provider<NotificationItemDiffUtil> itemCallbackProvider;

  public PostStatusDetailActivityModule_Companion_ProvidePostStatusAdapter$app_playstoreFactory(
      Provider<Activity> contextProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TextFormatter> formatterProvider,
      Provider<NotificationItemDiffUtil> itemCallbackProvider) {
    this.contextProvider = contextProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.formatterProvider = formatterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  /**
   * All four providers are evaluated before the module is called, so a failure in any of them
   * means no adapter is created. Nothing is cached between calls.
   */
  @Override
  public PostStatusAdapter get() {
    return providePostStatusAdapter$app_playstore(contextProvider.get(), layoutInflaterProvider.get(), formatterProvider.get(), itemCallbackProvider.get());
  }

  public static PostStatusDetailActivityModule_Companion_ProvidePostStatusAdapter$app_playstoreFactory create(
      Provider<Activity> contextProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TextFormatter> formatterProvider,
      Provider<NotificationItemDiffUtil> itemCallbackProvider) {
    return new PostStatusDetailActivityModule_Companion_ProvidePostStatusAdapter$app_playstoreFactory(contextProvider, layoutInflaterProvider, formatterProvider, itemCallbackProvider);
  }

  public static PostStatusAdapter providePostStatusAdapter$app_playstore(Activity context,
      LayoutInflater layoutInflater, TextFormatter formatter,
      NotificationItemDiffUtil itemCallback) {
    return Preconditions.checkNotNull(PostStatusDetailActivityModule.Companion.providePostStatusAdapter$app_playstore(context, layoutInflater, formatter, itemCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
