/*
 * Dagger factory for a ProgressDialog. The dialog is built by the Companion provide method of
 * PostStatusDetailActivityModule from the Activity that contextProvider supplies. A null result is
 * rejected by Preconditions.checkNotNull.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.di;

import android.app.Activity;
import android.app.ProgressDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostStatusDetailActivityModule_Companion_ProvideProgressDialog$app_playstoreFactory implements Factory<ProgressDialog> {
  private final Provider<Activity> contextProvider;

  public PostStatusDetailActivityModule_Companion_ProvideProgressDialog$app_playstoreFactory(
      Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each get asks for the Activity again and calls the module method again. This factory holds no
   * dialog of its own, so any reuse depends on the module.
   */
  @Override
  public ProgressDialog get() {
    return provideProgressDialog$app_playstore(contextProvider.get());
  }

  public static PostStatusDetailActivityModule_Companion_ProvideProgressDialog$app_playstoreFactory create(
      Provider<Activity> contextProvider) {
    return new PostStatusDetailActivityModule_Companion_ProvideProgressDialog$app_playstoreFactory(contextProvider);
  }

  public static ProgressDialog provideProgressDialog$app_playstore(Activity context) {
    return Preconditions.checkNotNull(PostStatusDetailActivityModule.Companion.provideProgressDialog$app_playstore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
