/*
 * Dagger factory for ComposeLastReplyNetworksStorage. get() takes the Application from its
 * provider and passes it to newInstance, which calls the injected constructor. Every call yields a
 * new storage with no group, so setGroup is needed on each one before use.
 */
package com.nordetia.android.datastorage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeLastReplyNetworksStorage_Factory implements Factory<ComposeLastReplyNetworksStorage> {
  private final Provider<Application> contextProvider;

  public ComposeLastReplyNetworksStorage_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComposeLastReplyNetworksStorage get() {
    return newInstance(contextProvider.get());
  }

  public static ComposeLastReplyNetworksStorage_Factory create(
      Provider<Application> contextProvider) {
    return new ComposeLastReplyNetworksStorage_Factory(contextProvider);
  }

  public static ComposeLastReplyNetworksStorage newInstance(Application context) {
    return new ComposeLastReplyNetworksStorage(context);
  }
}
