/*
 * Supplies the GlobalDataDatabase to Dagger by taking the Application from its provider on each
 * get call and delegating to provideDatabase on the module's INSTANCE.
 */
package com.nordetia.android.legacy.data.di;

import android.app.Application;

import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalDataModule_ProvideDatabaseFactory implements Factory<GlobalDataDatabase> {
  private final Provider<Application> contextProvider;

  public GlobalDataModule_ProvideDatabaseFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlobalDataDatabase get() {
    return provideDatabase(contextProvider.get());
  }

  public static GlobalDataModule_ProvideDatabaseFactory create(
      Provider<Application> contextProvider) {
    return new GlobalDataModule_ProvideDatabaseFactory(contextProvider);
  }

  public static GlobalDataDatabase provideDatabase(Application context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. A missing
    // database therefore fails here, where it is created, rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(GlobalDataModule.INSTANCE.provideDatabase(context));
  }
}
