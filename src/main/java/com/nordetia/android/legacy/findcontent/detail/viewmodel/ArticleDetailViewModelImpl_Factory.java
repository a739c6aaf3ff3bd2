/*
 * Builds ArticleDetailViewModelImpl instances from six providers: publishing manager, disposable
 * manager, article detail repository, analytics provider, global data repository and date-time
 * utilities. The constructor only stores the providers, and nothing is resolved until get runs.
 * get resolves every provider and forwards the six values to newInstance, which calls the view
 * model constructor with the same argument order. create is a static shortcut that wraps the six
 * providers in a new factory.
 */
package com.nordetia.android.legacy.findcontent.detail.viewmodel;

import com.nordetia.android.core.analytics.Analytics;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.findcontent.detail.repository.ArticleDetailRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailViewModelImpl_Factory implements Factory<ArticleDetailViewModelImpl> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ArticleDetailRepository> repositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * The parameter order is the same here, in create and in newInstance. Adding or reordering a
   * dependency therefore has to be done in all three places and in the view model constructor.
   */
  public ArticleDetailViewModelImpl_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ArticleDetailRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public ArticleDetailViewModelImpl get() {
    // Each call produces a new view model and calls get on all six providers in turn. If any
    // provider throws, construction stops before the view model exists.
    return newInstance(publishingManagerProvider.get(), disposableManagerProvider.get(), repositoryProvider.get(), analyticsProvider.get(), globalDataRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  public static ArticleDetailViewModelImpl_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ArticleDetailRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ArticleDetailViewModelImpl_Factory(publishingManagerProvider, disposableManagerProvider, repositoryProvider, analyticsProvider, globalDataRepositoryProvider, dateTimeUtilsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers holding the values can build the view
   * model without any providers.
   */
  public static ArticleDetailViewModelImpl newInstance(PublishingManager publishingManager,
      SproutDisposableManager disposableManager, ArticleDetailRepository repository,
      Analytics.AnalyticsProvider analyticsProvider, GlobalDataRepository globalDataRepository,
      DateTimeUtils dateTimeUtils) {
    return new ArticleDetailViewModelImpl(publishingManager, disposableManager, repository, analyticsProvider, globalDataRepository, dateTimeUtils);
  }
}
