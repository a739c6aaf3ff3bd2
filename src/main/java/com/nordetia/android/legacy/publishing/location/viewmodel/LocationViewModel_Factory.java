/*
 * Builds a LocationViewModel around a PublishingManager taken from a Provider. The provider is
 * stored at construction and only called in get(), which creates a new view model on every call
 * through newInstance. newInstance can also be called directly with a manager that already exists.
 */
package com.nordetia.android.legacy.publishing.location.viewmodel;

import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  public LocationViewModel_Factory(Provider<PublishingManager> publishingManagerProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
  }

  @Override
  public LocationViewModel get() {
    return newInstance(publishingManagerProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider) {
    return new LocationViewModel_Factory(publishingManagerProvider);
  }

  public static LocationViewModel newInstance(PublishingManager publishingManager) {
    return new LocationViewModel(publishingManager);
  }
}
