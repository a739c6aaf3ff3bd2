/*
 * Assembles NoteRepository for Dagger from eight providers: two RxJava schedulers, the global data
 * repository, a disposable manager, the note insert and delete commands, the note mapper and
 * DateTimeUtils. Each get() resolves all eight and passes them by position to the repository
 * constructor. The order in get(), create() and newInstance() must therefore stay aligned with
 * that constructor.
 */
package com.nordetia.android.publishing.calendar.content.note.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.calendar.content.note.domain.NoteApiMapper;
import com.nordetia.android.publishing.calendar.content.note.domain.NoteDeleteApiCommand;
import com.nordetia.android.publishing.calendar.content.note.domain.NoteInsertApiCommand;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NoteRepository_Factory implements Factory<NoteRepository> {
  /**
   * Both scheduler fields have type Scheduler, so only position tells them apart; swapping the io
   * and main thread providers would still compile but give each scheduler the other's role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<NoteInsertApiCommand> noteInsertApiCommandProvider;

  private final Provider<NoteDeleteApiCommand> noteDeleteApiCommandProvider;

  private final Provider<NoteApiMapper> noteApiMapperProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Stores providers only; nothing is resolved until get(), so the dependencies need not exist
   * while the graph is being wired.
   */
  public NoteRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<NoteInsertApiCommand> noteInsertApiCommandProvider,
      Provider<NoteDeleteApiCommand> noteDeleteApiCommandProvider,
      Provider<NoteApiMapper> noteApiMapperProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.noteInsertApiCommandProvider = noteInsertApiCommandProvider;
    this.noteDeleteApiCommandProvider = noteDeleteApiCommandProvider;
    this.noteApiMapperProvider = noteApiMapperProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public NoteRepository get() {
    // Resolves every provider on each call and builds a new repository; this class keeps no
    // instance, so one shared repository only exists if the caller caches the result.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(),
        dataRepositoryProvider.get(), disposableManagerProvider.get(),
        noteInsertApiCommandProvider.get(), noteDeleteApiCommandProvider.get(),
        noteApiMapperProvider.get(), dateTimeUtilsProvider.get());
  }

  /**
   * Parameters follow the constructor's exact order, and callers must pass providers in that
   * order.
   */
  public static NoteRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<NoteInsertApiCommand> noteInsertApiCommandProvider,
      Provider<NoteDeleteApiCommand> noteDeleteApiCommandProvider,
      Provider<NoteApiMapper> noteApiMapperProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new NoteRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dataRepositoryProvider, disposableManagerProvider, noteInsertApiCommandProvider, noteDeleteApiCommandProvider, noteApiMapperProvider, dateTimeUtilsProvider);
  }

  /**
   * Construction path from already-resolved dependencies; get() funnels through here after
   * resolving its providers.
   */
  public static NoteRepository newInstance(Scheduler ioScheduler, Scheduler mainThreadScheduler,
      GlobalDataRepository dataRepository, SproutDisposableManager disposableManager,
      NoteInsertApiCommand noteInsertApiCommand, NoteDeleteApiCommand noteDeleteApiCommand,
      NoteApiMapper noteApiMapper, DateTimeUtils dateTimeUtils) {
    // The first argument is the io scheduler and the second the main thread scheduler, matching
    // the positional order used throughout this class.
    return new NoteRepository(ioScheduler, mainThreadScheduler, dataRepository, disposableManager, noteInsertApiCommand, noteDeleteApiCommand, noteApiMapper, dateTimeUtils);
  }
}
