/*
 * Opens the inbox database from the Application by delegating to InboxModule.provideInboxDatabase.
 * A null result is refused with an exception.
 */
package com.nordetia.android.inbox.di;

import android.app.Application;

import com.nordetia.android.inbox.db.InboxDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxModule_ProvideInboxDatabaseFactory implements Factory<InboxDatabase> {
  /**
   * The field is named for a context but typed to Application, and that Application is what
   * InboxModule passes to InboxDatabase.get.
   */
  private final Provider<Application> contextProvider;

  public InboxModule_ProvideInboxDatabaseFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InboxDatabase get() {
    // get() calls the module method each time and holds no instance itself. The once-per-component
    // behaviour of the @Singleton binding must come from the provider that wraps this factory.
    return provideInboxDatabase(contextProvider.get());
  }

  public static InboxModule_ProvideInboxDatabaseFactory create(
      Provider<Application> contextProvider) {
    return new InboxModule_ProvideInboxDatabaseFactory(contextProvider);
  }

  public static InboxDatabase provideInboxDatabase(Application context) {
    return Preconditions.checkNotNull(InboxModule.provideInboxDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
