/*
 * Dagger factory for MainDatabase: get() takes the Application from contextProvider and passes it
 * to MainModule.Companion.provideMainDatabase, where the database is created.
 */
package com.nordetia.android.legacy.main2.di;

import android.app.Application;

import com.nordetia.android.legacy.main2.repository.db.MainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_Companion_ProvideMainDatabaseFactory implements Factory<MainDatabase> {
  private final Provider<Application> contextProvider;

  public MainModule_Companion_ProvideMainDatabaseFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainDatabase get() {
    return provideMainDatabase(contextProvider.get());
  }

  public static MainModule_Companion_ProvideMainDatabaseFactory create(
      Provider<Application> contextProvider) {
    return new MainModule_Companion_ProvideMainDatabaseFactory(contextProvider);
  }

  /**
   * Static, so it can be called with an Application directly without building the factory; a null
   * from the module throws a NullPointerException here.
   */
  public static MainDatabase provideMainDatabase(Application context) {
    return Preconditions.checkNotNullFromProvides(MainModule.Companion.provideMainDatabase(context));
  }
}
