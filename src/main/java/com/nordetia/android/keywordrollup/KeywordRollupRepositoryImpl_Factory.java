/*
 * Supplies KeywordRollupRepositoryImpl instances to Dagger from eleven providers. These cover the
 * global data repository, the disposable manager, the data source factory, tag and untag commands,
 * the tags repository, an action emitter, a paging configuration, an inline action subject and two
 * schedulers. The constructor and create() only store the providers. Each get() call pulls one
 * value from each provider and passes them to newInstance(), which forwards them in the same order
 * to the repository constructor. newInstance() can also build the repository from ready values.
 */
package com.nordetia.android.keywordrollup;

import androidx.paging.PagedList;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.action.InboxMessageDataEvent;
import com.nordetia.android.api.commands.TagCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class KeywordRollupRepositoryImpl_Factory implements Factory<KeywordRollupRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<KeywordRollupDataSourceFactory> sourceFactoryProvider;

  private final Provider<TagCommand> tagCommandProvider;

  /**
   * Shares the type Provider<TagCommand> with tagCommandProvider. Only its position in every
   * parameter list decides which command the repository receives for untagging, and swapping the
   * two still compiles.
   */
  private final Provider<TagCommand> unTagCommandProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<PagedList.Config> pagingConfigProvider;

  /**
   * An RxJava Subject is both an Observable and an Observer, so the same object the repository
   * receives can be pushed into and subscribed to.
   */
  private final Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Has the same type as ioSchedulerProvider. The repository tells the I/O and main thread
   * schedulers apart purely by argument position.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public KeywordRollupRepositoryImpl_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<KeywordRollupDataSourceFactory> sourceFactoryProvider,
      Provider<TagCommand> tagCommandProvider, Provider<TagCommand> unTagCommandProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PagedList.Config> pagingConfigProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.tagCommandProvider = tagCommandProvider;
    this.unTagCommandProvider = unTagCommandProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.pagingConfigProvider = pagingConfigProvider;
    this.inlineActionsObservableProvider = inlineActionsObservableProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public KeywordRollupRepositoryImpl get() {
    // All eleven values are resolved at this call, not when the factory is built. A failing
    // provider therefore only surfaces when a repository is requested.
    return newInstance(globalDataRepositoryProvider.get(), disposableManagerProvider.get(), sourceFactoryProvider.get(), tagCommandProvider.get(), unTagCommandProvider.get(), tagsRepositoryProvider.get(), inboxMessageDataActionEmitterProvider.get(), pagingConfigProvider.get(), inlineActionsObservableProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static KeywordRollupRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<KeywordRollupDataSourceFactory> sourceFactoryProvider,
      Provider<TagCommand> tagCommandProvider, Provider<TagCommand> unTagCommandProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PagedList.Config> pagingConfigProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new KeywordRollupRepositoryImpl_Factory(globalDataRepositoryProvider, disposableManagerProvider, sourceFactoryProvider, tagCommandProvider, unTagCommandProvider, tagsRepositoryProvider, inboxMessageDataActionEmitterProvider, pagingConfigProvider, inlineActionsObservableProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  public static KeywordRollupRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      SproutDisposableManager disposableManager, KeywordRollupDataSourceFactory sourceFactory,
      TagCommand tagCommand, TagCommand unTagCommand, TagsRepository tagsRepository,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter, PagedList.Config pagingConfig,
      Subject<InboxMessageDataEvent> inlineActionsObservable, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    // This call is where the two TagCommand values and the two Scheduler values are matched to the
    // constructor's parameters by position. Any reordering of the repository constructor must be
    // mirrored here and in get().
    return new KeywordRollupRepositoryImpl(globalDataRepository, disposableManager, sourceFactory, tagCommand, unTagCommand, tagsRepository, inboxMessageDataActionEmitter, pagingConfig, inlineActionsObservable, ioScheduler, mainThreadScheduler);
  }
}
