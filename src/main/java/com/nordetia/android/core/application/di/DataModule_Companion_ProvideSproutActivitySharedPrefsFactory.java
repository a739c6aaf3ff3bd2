/*
 * Builds SharedPreferences from the Application by calling DataModule's companion, and throws
 * NullPointerException on a null result. The Application comes from a Provider that is resolved
 * anew on every get(), and nothing is kept between calls.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_Companion_ProvideSproutActivitySharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvideSproutActivitySharedPrefsFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSproutActivitySharedPrefs(contextProvider.get());
  }

  public static DataModule_Companion_ProvideSproutActivitySharedPrefsFactory create(Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvideSproutActivitySharedPrefsFactory(contextProvider);
  }

  // Static form for callers that already hold the Application. get() also routes through here, so
  // both paths share the same null check.
  public static SharedPreferences provideSproutActivitySharedPrefs(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideSproutActivitySharedPrefs(context));
  }
}
