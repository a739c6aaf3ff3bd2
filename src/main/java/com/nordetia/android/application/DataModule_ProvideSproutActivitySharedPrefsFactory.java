/*
 * Supplies a SharedPreferences instance by passing the Application from contextProvider to
 * DataModule.provideSproutActivitySharedPrefs. The result is null-checked before it leaves get()
 * or the static helper.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSproutActivitySharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Application> contextProvider;

  public DataModule_ProvideSproutActivitySharedPrefsFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSproutActivitySharedPrefs(contextProvider.get());
  }

  public static DataModule_ProvideSproutActivitySharedPrefsFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_ProvideSproutActivitySharedPrefsFactory(contextProvider);
  }

  /**
   * Only the Application is passed in, so DataModule.provideSproutActivitySharedPrefs decides
   * which preferences are returned.
   */
  public static SharedPreferences provideSproutActivitySharedPrefs(Application context) {
    return Preconditions.checkNotNull(DataModule.provideSproutActivitySharedPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
