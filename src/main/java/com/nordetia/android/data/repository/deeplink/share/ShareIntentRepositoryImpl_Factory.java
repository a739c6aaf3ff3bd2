/*
 * Builds ShareIntentRepositoryImpl objects for Dagger's Factory interface: the constructor keeps a
 * Provider of NavigationRepository, and each get() call asks it for a value and passes that value
 * to newInstance.
 */
package com.nordetia.android.data.repository.deeplink.share;

import com.nordetia.android.main2.repository.navigation.NavigationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareIntentRepositoryImpl_Factory implements Factory<ShareIntentRepositoryImpl> {
  /**
   * The provider is held unresolved, and nothing is asked of it until get() runs.
   */
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  public ShareIntentRepositoryImpl_Factory(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
  }

  @Override
  public ShareIntentRepositoryImpl get() {
    return newInstance(navigationRepositoryProvider.get());
  }

  public static ShareIntentRepositoryImpl_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider) {
    return new ShareIntentRepositoryImpl_Factory(navigationRepositoryProvider);
  }

  /**
   * Static entry that bypasses providers, so callers that already hold a NavigationRepository can
   * build the object directly.
   */
  public static ShareIntentRepositoryImpl newInstance(
      NavigationRepository navigationRepository) {
    return new ShareIntentRepositoryImpl(navigationRepository);
  }
}
