/*
 * Dagger Factory producing MainDatabase: get() takes the Application from contextProvider and
 * passes it to MainModule.provideMainDatabase, which opens "main.db".
 */
package com.nordetia.android.main2.di;

import android.app.Application;

import com.nordetia.android.main2.repository.db.MainDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainDatabaseFactory implements Factory<MainDatabase> {
  private final Provider<Application> contextProvider;

  public MainModule_ProvideMainDatabaseFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainDatabase get() {
    return provideMainDatabase(contextProvider.get());
  }

  public static MainModule_ProvideMainDatabaseFactory create(
      Provider<Application> contextProvider) {
    return new MainModule_ProvideMainDatabaseFactory(contextProvider);
  }

  public static MainDatabase provideMainDatabase(Application context) {
    return Preconditions.checkNotNull(MainModule.provideMainDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
