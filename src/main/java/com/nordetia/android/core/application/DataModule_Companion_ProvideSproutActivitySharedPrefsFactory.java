/*
 * Supplies SharedPreferences by passing the Application to
 * DataModule.Companion.provideSproutActivitySharedPrefs. The factory keeps only the context
 * provider. get reads it each time and delegates to the static method, which rejects a null
 * result.
 */
package com.nordetia.android.core.application;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideSproutActivitySharedPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Application> contextProvider;

  public DataModule_Companion_ProvideSproutActivitySharedPrefsFactory(
      Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The bound type is plain SharedPreferences, so injection points asking for it get what this
    // module method returns.
    return provideSproutActivitySharedPrefs(contextProvider.get());
  }

  public static DataModule_Companion_ProvideSproutActivitySharedPrefsFactory create(
      Provider<Application> contextProvider) {
    return new DataModule_Companion_ProvideSproutActivitySharedPrefsFactory(contextProvider);
  }

  /**
   * A null from the module method raises NullPointerException.
   */
  public static SharedPreferences provideSproutActivitySharedPrefs(Application context) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideSproutActivitySharedPrefs(context));
  }
}
