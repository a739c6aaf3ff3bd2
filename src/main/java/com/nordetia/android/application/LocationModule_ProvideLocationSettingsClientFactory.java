/*
 * Supplies the Play services SettingsClient by calling the held LocationModule's
 * provideLocationSettingsClient with the Application resolved from its provider. The module object
 * is fixed at construction, while the Application is resolved anew on each get. A null from the
 * module becomes a NullPointerException carrying the message shown.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.google.android.gms.location.SettingsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideLocationSettingsClientFactory implements Factory<SettingsClient> {
  private final LocationModule module;

  private final Provider<Application> applicationProvider;

  public LocationModule_ProvideLocationSettingsClientFactory(LocationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsClient get() {
    return provideLocationSettingsClient(module, applicationProvider.get());
  }

  public static LocationModule_ProvideLocationSettingsClientFactory create(LocationModule module,
      Provider<Application> applicationProvider) {
    return new LocationModule_ProvideLocationSettingsClientFactory(module, applicationProvider);
  }

  public static SettingsClient provideLocationSettingsClient(LocationModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideLocationSettingsClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
