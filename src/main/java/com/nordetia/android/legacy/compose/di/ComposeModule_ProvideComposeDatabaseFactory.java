/*
 * Supplies the ComposeDatabase that ComposeModule creates from the Application, for Dagger
 * injection. Each get() asks the provider for the Application and calls the module again, so this
 * factory itself keeps no instance.
 */
package com.nordetia.android.legacy.compose.di;

import android.app.Application;
import com.nordetia.android.legacy.compose.data.db.ComposeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeModule_ProvideComposeDatabaseFactory implements Factory<ComposeDatabase> {
  private final ComposeModule module;
  private final Provider<Application> contextProvider;

  public ComposeModule_ProvideComposeDatabaseFactory(ComposeModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ComposeDatabase get() {
    return provideComposeDatabase(module, contextProvider.get());
  }

  public static ComposeModule_ProvideComposeDatabaseFactory create(ComposeModule module, Provider<Application> contextProvider) {
    return new ComposeModule_ProvideComposeDatabaseFactory(module, contextProvider);
  }

  // A null database from the module fails here with a NullPointerException instead of being
  // injected.
  public static ComposeDatabase provideComposeDatabase(ComposeModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideComposeDatabase(context));
  }
}
