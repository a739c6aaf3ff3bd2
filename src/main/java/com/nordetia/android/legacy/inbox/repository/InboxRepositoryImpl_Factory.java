/*
 * Supplies Dagger with InboxRepositoryImpl instances built from thirteen providers. They cover
 * global data, disposables, the paged data-source factory, the bulk-complete and tag commands,
 * tags, inline-action events, paging config, two schedulers and the inbox config. create only
 * stores the providers. Each get() resolves twelve of them and forwards the results, plus the
 * bulk-complete provider itself, through newInstance to the repository constructor. Field,
 * parameter and argument orders all line up with that constructor, which matters because several
 * dependencies share a type.
 */
package com.nordetia.android.legacy.inbox.repository;

import androidx.paging.PagedList;

import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.action.InboxMessageDataEvent;
import com.nordetia.android.legacy.api.commands.BulkCompleteCommand;
import com.nordetia.android.legacy.api.commands.TagCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigRepository;
import com.nordetia.android.legacy.inbox.repository.paging.InboxMessageDataSourceFactory;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class InboxRepositoryImpl_Factory implements Factory<InboxRepositoryImpl> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<InboxMessageDataSourceFactory> sourceFactoryProvider;

  /**
   * This stays a Provider all the way into the repository, so no BulkCompleteCommand is created
   * while the repository is built. The repository decides when, and how often, to obtain one.
   */
  private final Provider<BulkCompleteCommand> bulkCompleteCommandProvider;

  private final Provider<TagCommand> tagCommandProvider;

  /**
   * This has the same type as tagCommandProvider, and only the argument position tells the tag
   * command from the untag command. Swapping the two here or in create swaps which command the
   * repository receives for each role, and nothing will flag it.
   */
  private final Provider<TagCommand> unTagCommandProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<PagedList.Config> pagingConfigProvider;

  /**
   * A Subject can both receive and emit events. If its binding is scoped, the repository shares
   * one event stream with every other class injected with it.
   */
  private final Provider<Subject<InboxMessageDataEvent>> inlineActionsObservableProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Both scheduler providers have type Scheduler, so the io/main-thread split rests on position
   * alone. Passing them in the other order hands the repository each scheduler in the other's
   * role.
   */
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<InboxConfigRepository> inboxConfigRepositoryProvider;

  public InboxRepositoryImpl_Factory(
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
    // Every provider except bulkCompleteCommandProvider is resolved here, in constructor order.
    // Each call therefore yields a new repository holding whatever instances those bindings return
    // at that moment.
    return newInstance(globalDataRepositoryProvider.get(), disposableManagerProvider.get(), sourceFactoryProvider.get(), bulkCompleteCommandProvider, tagCommandProvider.get(), unTagCommandProvider.get(), tagsRepositoryProvider.get(), inboxMessageDataActionEmitterProvider.get(), pagingConfigProvider.get(), inlineActionsObservableProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), inboxConfigRepositoryProvider.get());
  }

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

  /**
   * Takes resolved dependencies, except the bulk-complete command, which stays a Provider. This
   * lets a repository be built from plain values without a Factory instance.
   */
  public static InboxRepositoryImpl newInstance(GlobalDataRepository globalDataRepository,
      SproutDisposableManager disposableManager, InboxMessageDataSourceFactory sourceFactory,
      Provider<BulkCompleteCommand> bulkCompleteCommandProvider, TagCommand tagCommand,
      TagCommand unTagCommand, TagsRepository tagsRepository,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter, PagedList.Config pagingConfig,
      Subject<InboxMessageDataEvent> inlineActionsObservable, Scheduler ioScheduler,
      Scheduler mainThreadScheduler, InboxConfigRepository inboxConfigRepository) {
    return new InboxRepositoryImpl(globalDataRepository, disposableManager, sourceFactory, bulkCompleteCommandProvider, tagCommand, unTagCommand, tagsRepository, inboxMessageDataActionEmitter, pagingConfig, inlineActionsObservable, ioScheduler, mainThreadScheduler, inboxConfigRepository);
  }
}
