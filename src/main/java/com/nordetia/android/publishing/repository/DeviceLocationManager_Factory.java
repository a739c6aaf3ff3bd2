/*
 * Creates DeviceLocationManager objects from a LocationLiveData provider and a
 * LocationSettingsChecker provider. create or the constructor keep the providers without reading
 * them; each get() fetches one value from both, live data first, and hands them to newInstance for
 * a new manager.
 */
package com.nordetia.android.publishing.repository;

import com.nordetia.android.publishing.location.livedata.LocationLiveData;
import com.nordetia.android.publishing.location.util.LocationSettingsChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceLocationManager_Factory implements Factory<DeviceLocationManager> {
  private final Provider<LocationLiveData> locationLiveDataProvider;

  private final Provider<LocationSettingsChecker> locationSettingsCheckerProvider;

  public DeviceLocationManager_Factory(Provider<LocationLiveData> locationLiveDataProvider,
      Provider<LocationSettingsChecker> locationSettingsCheckerProvider) {
    this.locationLiveDataProvider = locationLiveDataProvider;
    this.locationSettingsCheckerProvider = locationSettingsCheckerProvider;
  }

  @Override
  public DeviceLocationManager get() {
    return newInstance(locationLiveDataProvider.get(), locationSettingsCheckerProvider.get());
  }

  public static DeviceLocationManager_Factory create(
      Provider<LocationLiveData> locationLiveDataProvider,
      Provider<LocationSettingsChecker> locationSettingsCheckerProvider) {
    return new DeviceLocationManager_Factory(locationLiveDataProvider, locationSettingsCheckerProvider);
  }

  /**
   * Builds the manager from ready instances, so callers holding both collaborators need no
   * providers; the constructor receives them in the same order.
   */
  public static DeviceLocationManager newInstance(LocationLiveData locationLiveData,
      LocationSettingsChecker locationSettingsChecker) {
    return new DeviceLocationManager(locationLiveData, locationSettingsChecker);
  }
}
