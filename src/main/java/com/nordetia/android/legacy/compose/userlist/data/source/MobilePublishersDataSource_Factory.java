/*
 * Supplies MobilePublishersDataSource objects for Dagger. get takes one MobilePublishersService
 * from the stored provider and passes it to newInstance, which calls the data source constructor.
 * create is a static shortcut for the constructor.
 */
package com.nordetia.android.legacy.compose.userlist.data.source;

import com.nordetia.android.legacy.compose.userlist.data.network.MobilePublishersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePublishersDataSource_Factory implements Factory<MobilePublishersDataSource> {
  private final Provider<MobilePublishersService> mobilePublishersServiceProvider;

  public MobilePublishersDataSource_Factory(
      Provider<MobilePublishersService> mobilePublishersServiceProvider) {
    this.mobilePublishersServiceProvider = mobilePublishersServiceProvider;
  }

  @Override
  public MobilePublishersDataSource get() {
    // The service is fetched on each get call, not when the factory is built, so creating this
    // factory never touches the service provider.
    return newInstance(mobilePublishersServiceProvider.get());
  }

  public static MobilePublishersDataSource_Factory create(
      Provider<MobilePublishersService> mobilePublishersServiceProvider) {
    return new MobilePublishersDataSource_Factory(mobilePublishersServiceProvider);
  }

  public static MobilePublishersDataSource newInstance(
      MobilePublishersService mobilePublishersService) {
    return new MobilePublishersDataSource(mobilePublishersService);
  }
}
