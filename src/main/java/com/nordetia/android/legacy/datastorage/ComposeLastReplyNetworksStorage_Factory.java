/*
 * Creates ComposeLastReplyNetworksStorage instances for injection, building a new one from the
 * Application provider on every get(). Because the group is set later through setGroup, each new
 * instance starts without one and must be given a group before use.
 */
package com.nordetia.android.legacy.datastorage;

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
