/*
 * Supplies ArticleDetailViewModelImpl instances to Dagger by gathering eight dependencies, among
 * them the article detail repository, an analytics provider and two RxJava schedulers. create
 * keeps the providers once. get draws one value from each and passes them in a fixed order to
 * newInstance, which calls the view model constructor.
 */
package com.nordetia.android.findcontent.detail.viewmodel;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.findcontent.detail.repository.ArticleDetailRepository;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ArticleDetailViewModelImpl_Factory implements Factory<ArticleDetailViewModelImpl> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ArticleDetailRepository> repositoryProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Two providers share the type Scheduler, the io one and the main-thread one. The compiler
   * cannot catch them being swapped, so they must stay fifth and sixth in every argument list in
   * this class.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public ArticleDetailViewModelImpl_Factory(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ArticleDetailRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public ArticleDetailViewModelImpl get() {
    // Arguments follow the constructor's parameter order exactly. Every get builds a new view
    // model and asks each provider again, so any sharing of dependencies depends on the providers'
    // scopes.
    return newInstance(publishingManagerProvider.get(), disposableManagerProvider.get(), repositoryProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), globalDataRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor; this static form is the
   * one the container calls.
   */
  public static ArticleDetailViewModelImpl_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ArticleDetailRepository> repositoryProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ArticleDetailViewModelImpl_Factory(publishingManagerProvider, disposableManagerProvider, repositoryProvider, analyticsProvider, ioSchedulerProvider, mainThreadSchedulerProvider, globalDataRepositoryProvider, dateTimeUtilsProvider);
  }

  /**
   * Static, so a caller that already holds the dependencies can build a view model directly
   * without providers. Nothing is checked here, and a null goes straight to the constructor.
   */
  public static ArticleDetailViewModelImpl newInstance(PublishingManager publishingManager,
      SproutDisposableManager disposableManager, ArticleDetailRepository repository,
      Analytics.AnalyticsProvider analyticsProvider, Scheduler ioScheduler, Scheduler mainThreadScheduler,
      GlobalDataRepository globalDataRepository, DateTimeUtils dateTimeUtils) {
    return new ArticleDetailViewModelImpl(publishingManager, disposableManager, repository, analyticsProvider, ioScheduler, mainThreadScheduler, globalDataRepository, dateTimeUtils);
  }
}
