/*
 * Dagger factory for KeywordRollupRepositoryImpl. The constructor or create stores eleven
 * providers, covering data access, tagging commands, an event emitter, paging settings, an Rx
 * event subject and two schedulers. Each get() resolves every provider in parameter order and
 * passes the results through newInstance to the repository constructor. The factory keeps no other
 * state and does not hold on to the repository, so each get() produces a distinct object.
 */
package com.nordetia.android.legacy.keywordrollup;

import androidx.paging.PagedList;

import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.action.InboxMessageDataEvent;
import com.nordetia.android.legacy.api.commands.TagCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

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
   * This field has the same TagCommand type as tagCommandProvider. Because the types match, the
   * compiler cannot catch the two being swapped, so position alone decides which command is the
   * tagging one and which is the untagging one.
   */
  private final Provider<TagCommand> unTagCommandProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  /**
   * PagedList.Config carries settings for the androidx paging library, such as page size and
   * prefetch distance.
   */
  private final Provider<PagedList.Config> pagingConfigProvider;

  /**
   * An RxJava Subject can both emit and accept items, so whoever holds this instance can both
   * publish and subscribe to InboxMessageDataEvent values.
   */
  private final Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * This field has the same Scheduler type as ioSchedulerProvider, so the same ordering rule
   * applies: the io scheduler is the tenth argument and the main-thread scheduler is the eleventh
   * everywhere in this class.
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
    // All eleven providers are asked once per call, left to right. If a provider throws,
    // construction stops before the repository constructor runs.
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
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    // create and the constructor take the same arguments in the same order. Any change to the
    // repository constructor must be mirrored in both, and in newInstance.
    return new KeywordRollupRepositoryImpl_Factory(globalDataRepositoryProvider, disposableManagerProvider, sourceFactoryProvider, tagCommandProvider, unTagCommandProvider, tagsRepositoryProvider, inboxMessageDataActionEmitterProvider, pagingConfigProvider, inlineActionsObservableProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  public static KeywordRollupRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      SproutDisposableManager disposableManager, KeywordRollupDataSourceFactory sourceFactory,
      TagCommand tagCommand, TagCommand unTagCommand, TagsRepository tagsRepository,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter, PagedList.Config pagingConfig,
      Subject<InboxMessageDataEvent> inlineActionsObservable, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    return new KeywordRollupRepositoryImpl(globalDataRepository, disposableManager, sourceFactory, tagCommand, unTagCommand, tagsRepository, inboxMessageDataActionEmitter, pagingConfig, inlineActionsObservable, ioScheduler, mainThreadScheduler);
  }
}
