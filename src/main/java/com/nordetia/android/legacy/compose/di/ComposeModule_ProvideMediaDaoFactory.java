/*
 * Gives Dagger the MediaDao that ComposeModule obtains from a ComposeDatabase. Each get() first
 * resolves the database through dbProvider, so the database is requested before the DAO is built.
 */
package com.nordetia.android.legacy.compose.di;

import com.nordetia.android.legacy.compose.data.db.ComposeDatabase;
import com.nordetia.android.legacy.compose.data.db.MediaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeModule_ProvideMediaDaoFactory implements Factory<MediaDao> {
  private final ComposeModule module;
  private final Provider<ComposeDatabase> dbProvider;

  public ComposeModule_ProvideMediaDaoFactory(ComposeModule module, Provider<ComposeDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MediaDao get() {
    return provideMediaDao(module, dbProvider.get());
  }

  public static ComposeModule_ProvideMediaDaoFactory create(ComposeModule module, Provider<ComposeDatabase> dbProvider) {
    return new ComposeModule_ProvideMediaDaoFactory(module, dbProvider);
  }

  // Static entry point usable without a factory; a null MediaDao from the module is rejected with
  // a NullPointerException.
  public static MediaDao provideMediaDao(ComposeModule instance, ComposeDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaDao(db));
  }
}
