/*
 * Builds the Instagram hashtag repository from eight providers. create() only stores the
 * providers, and each get() resolves every provider once and passes the results to the repository
 * constructor through newInstance(). get() caches nothing, so whether two repositories share a
 * dependency depends on how each provider is scoped. newInstance() can also be called directly
 * with ready-made objects, bypassing the providers.
 */
package com.nordetia.android.feeds.network.instagram.repository;

import androidx.paging.PagedList;

import com.nordetia.android.compose.repository.domain.LinkMetaPreviewCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.feeds.filter.repository.network.instagram.FeedInstagramConfigRepository;
import com.nordetia.android.feeds.network.instagram.repository.paging.FeedInstagramHashtagDataSourceFactory;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FeedInstagramHashtagRepository_Factory implements Factory<FeedInstagramHashtagRepository> {
  private final Provider<FeedInstagramConfigRepository> configRepositoryProvider;

  private final Provider<FeedInstagramHashtagDataSourceFactory> sourceFactoryProvider;

  private final Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<PagedList.Config> pagingConfigProvider;

  /**
   * The two Scheduler providers have the same type and differ only by position. Swapping them in
   * create() or the constructor still compiles but gives the repository the wrong scheduler for
   * background and main-thread work.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public FeedInstagramHashtagRepository_Factory(
      Provider<FeedInstagramConfigRepository> configRepositoryProvider,
      Provider<FeedInstagramHashtagDataSourceFactory> sourceFactoryProvider,
      Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<PagedList.Config> pagingConfigProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.linkMetaPreviewCommandProvider = linkMetaPreviewCommandProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.pagingConfigProvider = pagingConfigProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public FeedInstagramHashtagRepository get() {
    // The argument order here must match newInstance() and the repository constructor exactly; the
    // type checker would not catch a reorder of same-typed parameters such as the two schedulers.
    // Every call builds a new repository.
    return newInstance(configRepositoryProvider.get(), sourceFactoryProvider.get(), linkMetaPreviewCommandProvider.get(), globalDataRepositoryProvider.get(), disposableManagerProvider.get(), pagingConfigProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  /**
   * Only wraps the providers and resolves nothing until get() is called, so a provider that cannot
   * yet supply its value does not fail here.
   */
  public static FeedInstagramHashtagRepository_Factory create(
      Provider<FeedInstagramConfigRepository> configRepositoryProvider,
      Provider<FeedInstagramHashtagDataSourceFactory> sourceFactoryProvider,
      Provider<LinkMetaPreviewCommand> linkMetaPreviewCommandProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<PagedList.Config> pagingConfigProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new FeedInstagramHashtagRepository_Factory(configRepositoryProvider, sourceFactoryProvider, linkMetaPreviewCommandProvider, globalDataRepositoryProvider, disposableManagerProvider, pagingConfigProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Builds the repository straight from resolved values, which lets code outside the injection
   * graph construct one with its own objects.
   */
  public static FeedInstagramHashtagRepository newInstance(
      FeedInstagramConfigRepository configRepository,
      FeedInstagramHashtagDataSourceFactory sourceFactory,
      LinkMetaPreviewCommand linkMetaPreviewCommand,
      GlobalDataRepository globalDataRepository, SproutDisposableManager disposableManager,
      PagedList.Config pagingConfig, Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    return new FeedInstagramHashtagRepository(configRepository, sourceFactory, linkMetaPreviewCommand, globalDataRepository, disposableManager, pagingConfig, ioScheduler, mainThreadScheduler);
  }
}
