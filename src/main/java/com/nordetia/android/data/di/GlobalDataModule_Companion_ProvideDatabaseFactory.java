/*
 * Supplies GlobalDataDatabase to Dagger by passing the Application to
 * GlobalDataModule.Companion.provideDatabase as its context, and rejects a null result.
 */
package com.nordetia.android.data.di;

import android.app.Application;

import com.nordetia.android.data.repository.db.GlobalDataDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalDataModule_Companion_ProvideDatabaseFactory implements Factory<GlobalDataDatabase> {
  private final Provider<Application> contextProvider;

  public GlobalDataModule_Companion_ProvideDatabaseFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalDataDatabase get() {
    // The Application is resolved and the companion method runs again on every call; any
    // single-instance behaviour has to come from scoping outside this class.
    return provideDatabase(contextProvider.get());
  }

  public static GlobalDataModule_Companion_ProvideDatabaseFactory create(
      Provider<Application> contextProvider) {
    return new GlobalDataModule_Companion_ProvideDatabaseFactory(contextProvider);
  }

  public static GlobalDataDatabase provideDatabase(Application context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, instead of handing null to the caller.
    return Preconditions.checkNotNull(GlobalDataModule.Companion.provideDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
