/*
 * Builds ConfigRepository objects for Dagger from eight providers, one for each constructor
 * argument. The constructor and the static create method only store the providers, so nothing is
 * resolved until get is called. Each get call asks every provider for its value, in the order of
 * the ConfigRepository constructor's parameters, and passes the values to newInstance, which calls
 * that constructor. The factory keeps no built instance. Whether callers share one
 * ConfigRepository therefore depends on how the binding around this factory is scoped, not on this
 * class.
 */
package com.nordetia.android.legacy.data.repository.config;

import com.nordetia.android.legacy.assetlibrary.filter.repository.AssetLibraryConfigRepository;
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository;
import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository;
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository;
import com.nordetia.android.legacy.publishing.filter.repository.PublishingConfigRepository;
import com.nordetia.android.legacy.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCase;
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  /**
   * Each final Provider field is the source for one ConfigRepository constructor parameter. The
   * fields are set once in the constructor, so a given factory always draws from the same eight
   * sources.
   */
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  private final Provider<AssetLibraryRepository> assetLibraryRepositoryProvider;

  private final Provider<AssetLibraryConfigRepository> assetLibraryConfigRepositoryProvider;

  private final Provider<FindContentConfigRepository> findContentConfigRepositoryProvider;

  private final Provider<InboxConfigRepository> inboxConfigRepositoryProvider;

  private final Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider;

  private final Provider<PublishingConfigRepository> publishingConfigRepositoryProvider;

  private final Provider<ReportsUtilityBarUseCase> reportsUtilityBarUseCaseProvider;

  public ConfigRepository_Factory(Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<AssetLibraryRepository> assetLibraryRepositoryProvider,
      Provider<AssetLibraryConfigRepository> assetLibraryConfigRepositoryProvider,
      Provider<FindContentConfigRepository> findContentConfigRepositoryProvider,
      Provider<InboxConfigRepository> inboxConfigRepositoryProvider,
      Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider,
      Provider<PublishingConfigRepository> publishingConfigRepositoryProvider,
      Provider<ReportsUtilityBarUseCase> reportsUtilityBarUseCaseProvider) {
    // Only references are stored here. No provider is invoked, so creating the factory builds none
    // of ConfigRepository's dependencies.
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.assetLibraryRepositoryProvider = assetLibraryRepositoryProvider;
    this.assetLibraryConfigRepositoryProvider = assetLibraryConfigRepositoryProvider;
    this.findContentConfigRepositoryProvider = findContentConfigRepositoryProvider;
    this.inboxConfigRepositoryProvider = inboxConfigRepositoryProvider;
    this.reviewsConfigRepositoryProvider = reviewsConfigRepositoryProvider;
    this.publishingConfigRepositoryProvider = publishingConfigRepositoryProvider;
    this.reportsUtilityBarUseCaseProvider = reportsUtilityBarUseCaseProvider;
  }

  @Override
  public ConfigRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order. If one of them throws, the later ones are never asked and no repository is built. A
    // new ConfigRepository comes back on every call, because newInstance always uses new.
    return newInstance(navigationRepositoryProvider.get(), assetLibraryRepositoryProvider.get(), assetLibraryConfigRepositoryProvider.get(), findContentConfigRepositoryProvider.get(), inboxConfigRepositoryProvider.get(), reviewsConfigRepositoryProvider.get(), publishingConfigRepositoryProvider.get(), reportsUtilityBarUseCaseProvider.get());
  }

  /**
   * This static entry point does the same as the constructor, for code that builds the factory
   * from a set of providers.
   */
  public static ConfigRepository_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<AssetLibraryRepository> assetLibraryRepositoryProvider,
      Provider<AssetLibraryConfigRepository> assetLibraryConfigRepositoryProvider,
      Provider<FindContentConfigRepository> findContentConfigRepositoryProvider,
      Provider<InboxConfigRepository> inboxConfigRepositoryProvider,
      Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider,
      Provider<PublishingConfigRepository> publishingConfigRepositoryProvider,
      Provider<ReportsUtilityBarUseCase> reportsUtilityBarUseCaseProvider) {
    return new ConfigRepository_Factory(navigationRepositoryProvider, assetLibraryRepositoryProvider, assetLibraryConfigRepositoryProvider, findContentConfigRepositoryProvider, inboxConfigRepositoryProvider, reviewsConfigRepositoryProvider, publishingConfigRepositoryProvider, reportsUtilityBarUseCaseProvider);
  }

  /**
   * Builds a ConfigRepository directly from ready objects, with no providers involved. Both get
   * and callers that already hold the dependencies go through this one construction path. The
   * argument order here must match ConfigRepository's constructor.
   */
  public static ConfigRepository newInstance(NavigationRepository navigationRepository,
      AssetLibraryRepository assetLibraryRepository,
      AssetLibraryConfigRepository assetLibraryConfigRepository,
      FindContentConfigRepository findContentConfigRepository,
      InboxConfigRepository inboxConfigRepository,
      ReviewsConfigRepository reviewsConfigRepository,
      PublishingConfigRepository publishingConfigRepository,
      ReportsUtilityBarUseCase reportsUtilityBarUseCase) {
    return new ConfigRepository(navigationRepository, assetLibraryRepository, assetLibraryConfigRepository, findContentConfigRepository, inboxConfigRepository, reviewsConfigRepository, publishingConfigRepository, reportsUtilityBarUseCase);
  }
}
