/*
 * Assembles ReviewsRepositoryImpl objects from thirteen dependencies: a global data repository, a
 * disposable manager, a paging data source factory, bulk-complete and tag commands, a tags
 * repository, an inbox action emitter, a paging config, an event subject, two schedulers and the
 * config repository. The factory stores one provider per dependency. get() resolves all thirteen
 * in a fixed order and passes them to newInstance, which forwards them by position to the
 * ReviewsRepositoryImpl constructor. The public constructor and create() take the same thirteen
 * providers in that same order.
 */
package com.nordetia.android.reviews.repository;

import androidx.paging.PagedList;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.action.InboxMessageDataEvent;
import com.nordetia.android.api.commands.BulkCompleteCommand;
import com.nordetia.android.api.commands.TagCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository;
import com.nordetia.android.reviews.repository.paging.ReviewsMessageDataSourceFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class ReviewsRepositoryImpl_Factory implements Factory<ReviewsRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<ReviewsMessageDataSourceFactory> sourceFactoryProvider;

  private final Provider<BulkCompleteCommand> bulkCompleteCommandProvider;

  /**
   * tagCommandProvider and unTagCommandProvider are both Provider<TagCommand>, so only their
   * position separates them. Exchanging them in the constructor, create() or get() would compile,
   * yet each command would land in the other's constructor parameter.
   */
  private final Provider<TagCommand> tagCommandProvider;

  private final Provider<TagCommand> unTagCommandProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  /**
   * PagedList.Config is the androidx paging settings object, holding values such as page size and
   * prefetch distance; this provider supplies the one passed to the repository.
   */
  private final Provider<PagedList.Config> pagingConfigProvider;

  /**
   * The dependency is an RxJava Subject, which is both an Observer and an Observable, so the
   * repository gets a channel it can push InboxMessageDataEvent values into and also subscribe to.
   */
  private final Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider;

  /**
   * Like the tag commands, the two Scheduler providers differ only by position:
   * ioSchedulerProvider is the eleventh argument and mainThreadSchedulerProvider the twelfth
   * everywhere.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider;

  /**
   * Each provider is only stored here, so no dependency is created until get() runs.
   */
  public ReviewsRepositoryImpl_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ReviewsMessageDataSourceFactory> sourceFactoryProvider,
      Provider<BulkCompleteCommand> bulkCompleteCommandProvider,
      Provider<TagCommand> tagCommandProvider, Provider<TagCommand> unTagCommandProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PagedList.Config> pagingConfigProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.bulkCompleteCommandProvider = bulkCompleteCommandProvider;
    this.tagCommandProvider = tagCommandProvider;
    this.unTagCommandProvider = unTagCommandProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.pagingConfigProvider = pagingConfigProvider;
    this.inlineActionsObservableProvider = inlineActionsObservableProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.reviewsConfigRepositoryProvider = reviewsConfigRepositoryProvider;
  }

  @Override
  public ReviewsRepositoryImpl get() {
    // Every provider is resolved on each call, left to right in parameter order, and then a new
    // repository is constructed. If any provider throws, no repository is built and the exception
    // propagates.
    return newInstance(globalDataRepositoryProvider.get(), disposableManagerProvider.get(), sourceFactoryProvider.get(), bulkCompleteCommandProvider.get(), tagCommandProvider.get(), unTagCommandProvider.get(), tagsRepositoryProvider.get(), inboxMessageDataActionEmitterProvider.get(), pagingConfigProvider.get(), inlineActionsObservableProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), reviewsConfigRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same thirteen providers in the
   * same order.
   */
  public static ReviewsRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<ReviewsMessageDataSourceFactory> sourceFactoryProvider,
      Provider<BulkCompleteCommand> bulkCompleteCommandProvider,
      Provider<TagCommand> tagCommandProvider, Provider<TagCommand> unTagCommandProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PagedList.Config> pagingConfigProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<ReviewsConfigRepository> reviewsConfigRepositoryProvider) {
    return new ReviewsRepositoryImpl_Factory(globalDataRepositoryProvider, disposableManagerProvider, sourceFactoryProvider, bulkCompleteCommandProvider, tagCommandProvider, unTagCommandProvider, tagsRepositoryProvider, inboxMessageDataActionEmitterProvider, pagingConfigProvider, inlineActionsObservableProvider, ioSchedulerProvider, mainThreadSchedulerProvider, reviewsConfigRepositoryProvider);
  }

  /**
   * Builds a repository straight from already-resolved dependencies and bypasses the providers.
   * Callers must keep the argument order, because the same-typed pairs (the two tag commands and
   * the two schedulers) would accept a swap silently.
   */
  public static ReviewsRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      SproutDisposableManager disposableManager,
      ReviewsMessageDataSourceFactory sourceFactory, BulkCompleteCommand bulkCompleteCommand,
      TagCommand tagCommand, TagCommand unTagCommand, TagsRepository tagsRepository,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter, PagedList.Config pagingConfig,
      Subject<InboxMessageDataEvent> inlineActionsObservable, Scheduler ioScheduler,
      Scheduler mainThreadScheduler, ReviewsConfigRepository reviewsConfigRepository) {
    return new ReviewsRepositoryImpl(globalDataRepository, disposableManager, sourceFactory, bulkCompleteCommand, tagCommand, unTagCommand, tagsRepository, inboxMessageDataActionEmitter, pagingConfig, inlineActionsObservable, ioScheduler, mainThreadScheduler, reviewsConfigRepository);
  }
}
