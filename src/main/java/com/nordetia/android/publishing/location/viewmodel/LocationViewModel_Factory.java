/*
 * Supplies LocationViewModel objects to Dagger. get takes a PublishingManager and a
 * DeviceLocationManager from the stored providers and hands them to newInstance, which calls the
 * view model's constructor. The providers are kept but not called until get runs, so creating the
 * factory through create builds neither manager.
 */
package com.nordetia.android.publishing.location.viewmodel;

import com.nordetia.android.publishing.repository.DeviceLocationManager;
import com.nordetia.android.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<DeviceLocationManager> deviceLocationManagerProvider;

  public LocationViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<DeviceLocationManager> deviceLocationManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.deviceLocationManagerProvider = deviceLocationManagerProvider;
  }

  /**
   * Each call yields a distinct view model. Whether the two managers are shared between calls
   * depends on how their providers are bound.
   */
  @Override
  public LocationViewModel get() {
    return newInstance(publishingManagerProvider.get(), deviceLocationManagerProvider.get());
  }

  public static LocationViewModel_Factory create(Provider<PublishingManager> publishingManagerProvider,
      Provider<DeviceLocationManager> deviceLocationManagerProvider) {
    return new LocationViewModel_Factory(publishingManagerProvider, deviceLocationManagerProvider);
  }

  public static LocationViewModel newInstance(PublishingManager publishingManager,
      DeviceLocationManager deviceLocationManager) {
    return new LocationViewModel(publishingManager, deviceLocationManager);
  }
}
