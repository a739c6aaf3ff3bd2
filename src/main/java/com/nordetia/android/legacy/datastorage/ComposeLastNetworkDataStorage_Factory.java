/*
 * Creates ComposeLastNetworkDataStorage instances for injection, building a new one from the
 * Application provider on every get(). The group is not part of construction, so each new instance
 * still needs setGroup before its file is used.
 */
package com.nordetia.android.legacy.datastorage;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeLastNetworkDataStorage_Factory implements Factory<ComposeLastNetworkDataStorage> {
  private final Provider<Application> contextProvider;

  public ComposeLastNetworkDataStorage_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ComposeLastNetworkDataStorage get() {
    // A fresh storage object is returned each time. A group set on one instance is not carried to
    // the next.
    return newInstance(contextProvider.get());
  }

  public static ComposeLastNetworkDataStorage_Factory create(
      Provider<Application> contextProvider) {
    return new ComposeLastNetworkDataStorage_Factory(contextProvider);
  }

  public static ComposeLastNetworkDataStorage newInstance(Application context) {
    return new ComposeLastNetworkDataStorage(context);
  }
}
