/*
 * Fills a NetworkListActivity's publishingViewModelUtility and globalDataRepository fields from
 * two stored javax.inject Providers. injectMembers calls get() on both in declaration order and
 * writes each value through its own static setter. The setters assign the fields directly and can
 * be used alone to set one field.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NetworkListActivity_MembersInjector implements MembersInjector<NetworkListActivity> {
  // Provider references are kept unresolved until injection.
  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  public NetworkListActivity_MembersInjector(
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
  }

  // Static factory; it does the same as calling the constructor directly.
  public static MembersInjector<NetworkListActivity> create(
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider) {
    return new NetworkListActivity_MembersInjector(publishingViewModelUtilityProvider, globalDataRepositoryProvider);
  }

  @Override
  public void injectMembers(NetworkListActivity instance) {
    // Utility first, then repository. Neither setter reads the other field, so their order does
    // not affect the result.
    injectPublishingViewModelUtility(instance, publishingViewModelUtilityProvider.get());
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
  }

  public static void injectPublishingViewModelUtility(NetworkListActivity instance,
      PublishingViewModelUtility publishingViewModelUtility) {
    instance.publishingViewModelUtility = publishingViewModelUtility;
  }

  public static void injectGlobalDataRepository(NetworkListActivity instance,
      GlobalDataRepository globalDataRepository) {
    // Direct assignment with no null check; the field must be visible within this package.
    instance.globalDataRepository = globalDataRepository;
  }
}
