/*
 * Assembles InboxRepositoryImpl for Dagger from thirteen providers: global data and config
 * repositories, a disposable manager, a paged data source factory, bulk-complete and tag commands,
 * a tags repository, an action emitter, a paging config, an event subject and two RxJava
 * schedulers. The constructor only stores the providers. get() resolves all thirteen and hands
 * them to newInstance, which forwards them unchanged, each in the same position, to the repository
 * constructor. Several parameters share a type, so their position alone ties each provider to its
 * role.
 */
package com.nordetia.android.inbox.repository;

import androidx.paging.PagedList;

import com.nordetia.android.action.InboxMessageDataActionEmitter;
import com.nordetia.android.action.InboxMessageDataEvent;
import com.nordetia.android.api.commands.BulkCompleteCommand;
import com.nordetia.android.api.commands.TagCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.inbox.repository.paging.InboxMessageDataSourceFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxRepositoryImpl_Factory implements Factory<InboxRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<InboxMessageDataSourceFactory> sourceFactoryProvider;

  private final Provider<BulkCompleteCommand> bulkCompleteCommandProvider;

  // tagCommandProvider and unTagCommandProvider are both Provider<TagCommand>, so the compiler
  // cannot catch them being swapped. The constructor, create, get and newInstance all keep tag
  // before untag, and any edit must preserve that.
  private final Provider<TagCommand> tagCommandProvider;

  private final Provider<TagCommand> unTagCommandProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  // The AndroidX paging configuration, handed to the repository exactly as this provider returns
  // it.
  private final Provider<PagedList.Config> pagingConfigProvider;

  // An RxJava Subject of InboxMessageDataEvent, a type that can both receive and emit events. The
  // repository gets whatever instance this provider returns.
  private final Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider;

  // ioSchedulerProvider and mainThreadSchedulerProvider are both Provider<Scheduler>, and only
  // their position, io first and main-thread second, tells them apart. Reordering these parameters
  // anywhere in this class would silently swap the two schedulers given to the repository.
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<InboxConfigRepository> inboxConfigRepositoryProvider;

  public InboxRepositoryImpl_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InboxMessageDataSourceFactory> sourceFactoryProvider,
      Provider<BulkCompleteCommand> bulkCompleteCommandProvider,
      Provider<TagCommand> tagCommandProvider, Provider<TagCommand> unTagCommandProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PagedList.Config> pagingConfigProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<InboxConfigRepository> inboxConfigRepositoryProvider) {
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
    this.inboxConfigRepositoryProvider = inboxConfigRepositoryProvider;
  }

  @Override
  public InboxRepositoryImpl get() {
    // Resolves every provider on each call, left to right in constructor order, and builds a new
    // repository. An exception from any provider stops the chain before the repository constructor
    // runs.
    return newInstance(globalDataRepositoryProvider.get(), disposableManagerProvider.get(), sourceFactoryProvider.get(), bulkCompleteCommandProvider.get(), tagCommandProvider.get(), unTagCommandProvider.get(), tagsRepositoryProvider.get(), inboxMessageDataActionEmitterProvider.get(), pagingConfigProvider.get(), inlineActionsObservableProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), inboxConfigRepositoryProvider.get());
  }

  // Static equivalent of the constructor, taking the same thirteen providers in the same order.
  public static InboxRepositoryImpl_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<InboxMessageDataSourceFactory> sourceFactoryProvider,
      Provider<BulkCompleteCommand> bulkCompleteCommandProvider,
      Provider<TagCommand> tagCommandProvider, Provider<TagCommand> unTagCommandProvider,
      Provider<TagsRepository> tagsRepositoryProvider,
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<PagedList.Config> pagingConfigProvider,
      Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<InboxConfigRepository> inboxConfigRepositoryProvider) {
    return new InboxRepositoryImpl_Factory(globalDataRepositoryProvider, disposableManagerProvider, sourceFactoryProvider, bulkCompleteCommandProvider, tagCommandProvider, unTagCommandProvider, tagsRepositoryProvider, inboxMessageDataActionEmitterProvider, pagingConfigProvider, inlineActionsObservableProvider, ioSchedulerProvider, mainThreadSchedulerProvider, inboxConfigRepositoryProvider);
  }

  // Takes already-resolved dependencies, so the repository can be built without providers.
  // Argument positions must match the repository constructor, including the two TagCommand slots
  // and the two Scheduler slots.
  public static InboxRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      SproutDisposableManager disposableManager,
      InboxMessageDataSourceFactory sourceFactory, BulkCompleteCommand bulkCompleteCommand,
      TagCommand tagCommand, TagCommand unTagCommand, TagsRepository tagsRepository,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter, PagedList.Config pagingConfig,
      Subject<InboxMessageDataEvent> inlineActionsObservable, Scheduler ioScheduler,
      Scheduler mainThreadScheduler, InboxConfigRepository inboxConfigRepository) {
    return new InboxRepositoryImpl(globalDataRepository, disposableManager, sourceFactory, bulkCompleteCommand, tagCommand, unTagCommand, tagsRepository, inboxMessageDataActionEmitter, pagingConfig, inlineActionsObservable, ioScheduler, mainThreadScheduler, inboxConfigRepository);
  }
}
