/*
 * Supplies a ProgressDialog built from the Activity by delegating to
 * PostStatusDetailActivityModule, resolving the Activity provider on each get and throwing if the
 * module yields null.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.di;

import android.app.Activity;
import android.app.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostStatusDetailActivityModule_ProvideProgressDialog$app_playstoreFactory implements Factory<ProgressDialog> {
  private final Provider<Activity> contextProvider;

  public PostStatusDetailActivityModule_ProvideProgressDialog$app_playstoreFactory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressDialog get() {
    return provideProgressDialog$app_playstore(contextProvider.get());
  }

  public static PostStatusDetailActivityModule_ProvideProgressDialog$app_playstoreFactory create(
      Provider<Activity> contextProvider) {
    return new PostStatusDetailActivityModule_ProvideProgressDialog$app_playstoreFactory(contextProvider);
  }

  public static ProgressDialog provideProgressDialog$app_playstore(Activity context) {
    // Static so that callers holding an already resolved Activity can skip the factory instance; a
    // null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(PostStatusDetailActivityModule.provideProgressDialog$app_playstore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
