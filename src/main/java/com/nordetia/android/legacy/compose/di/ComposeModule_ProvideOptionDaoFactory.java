/*
 * Gives Dagger the OptionDao that ComposeModule derives from the ComposeDatabase; each get()
 * resolves that database through dbProvider before asking the module.
 */
package com.nordetia.android.legacy.compose.di;

import com.nordetia.android.legacy.compose.data.db.ComposeDatabase;
import com.nordetia.android.legacy.compose.data.db.OptionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeModule_ProvideOptionDaoFactory implements Factory<OptionDao> {
  private final ComposeModule module;
  private final Provider<ComposeDatabase> dbProvider;

  public ComposeModule_ProvideOptionDaoFactory(ComposeModule module, Provider<ComposeDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public OptionDao get() {
    return provideOptionDao(module, dbProvider.get());
  }

  public static ComposeModule_ProvideOptionDaoFactory create(ComposeModule module, Provider<ComposeDatabase> dbProvider) {
    return new ComposeModule_ProvideOptionDaoFactory(module, dbProvider);
  }

  // Static entry point usable without a factory instance; a null OptionDao from the module throws
  // instead of being injected.
  public static OptionDao provideOptionDao(ComposeModule instance, ComposeDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideOptionDao(db));
  }
}
