/*
 * Supplies InboxDatabase by asking contextProvider for the Application on each get call and
 * passing it to InboxModule.provideInboxDatabase. Nothing is cached in this factory, so each get
 * calls the module again.
 */
package com.nordetia.android.legacy.inbox.di;

import android.app.Application;
import com.nordetia.android.legacy.inbox.db.InboxDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxModule_ProvideInboxDatabaseFactory implements Factory<InboxDatabase> {
  private final Provider<Application> contextProvider;

  public InboxModule_ProvideInboxDatabaseFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InboxDatabase get() {
    return provideInboxDatabase(contextProvider.get());
  }

  public static InboxModule_ProvideInboxDatabaseFactory create(Provider<Application> contextProvider) {
    return new InboxModule_ProvideInboxDatabaseFactory(contextProvider);
  }

  public static InboxDatabase provideInboxDatabase(Application context) {
    // A null result from InboxModule is turned into a NullPointerException here rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(InboxModule.provideInboxDatabase(context));
  }
}
