/*
 * Supplies NoteRepository instances from eight providers: two Schedulers, a GlobalDataRepository,
 * a SproutDisposableManager, the insert and delete note commands, a NoteApiMapper and
 * DateTimeUtils. Construction only stores the providers. get() resolves each one once, in
 * constructor order, and passes the results to newInstance, the single call site of the repository
 * constructor.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteApiMapper;
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteDeleteApiCommand;
import com.nordetia.android.legacy.publishing.calendar.content.note.domain.NoteInsertApiCommand;
import com.nordetia.android.legacy.rx.SproutDisposableManager;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link NoteRepository} class.
 */
public final class NoteRepository_Factory implements Factory<NoteRepository> {
  /**
   * Both Scheduler providers share a type, so only their position tells them apart: the first is
   * taken as the io scheduler and the second as the main-thread scheduler.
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
   * Parameter order here, in create and in newInstance must stay aligned. Swapping the two
   * Scheduler arguments compiles without error and would hand the repository its schedulers
   * reversed.
   */
  public NoteRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<NoteInsertApiCommand> noteInsertApiCommandProvider,
      Provider<NoteDeleteApiCommand> noteDeleteApiCommandProvider,
      Provider<NoteApiMapper> noteApiMapperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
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
    // Resolves all eight providers on every call, left to right. If one provider throws,
    // construction stops before the repository is created and the later providers are never asked.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), dataRepositoryProvider.get(), disposableManagerProvider.get(), noteInsertApiCommandProvider.get(), noteDeleteApiCommandProvider.get(), noteApiMapperProvider.get(), dateTimeUtilsProvider.get());
  }

  /**
   * Only wraps the constructor; no provider is resolved until get() runs.
   */
  public static NoteRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<NoteInsertApiCommand> noteInsertApiCommandProvider,
      Provider<NoteDeleteApiCommand> noteDeleteApiCommandProvider,
      Provider<NoteApiMapper> noteApiMapperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new NoteRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dataRepositoryProvider, disposableManagerProvider, noteInsertApiCommandProvider, noteDeleteApiCommandProvider, noteApiMapperProvider, dateTimeUtilsProvider);
  }

  /**
   * Builds a repository from already resolved dependencies. The two Scheduler arguments again rely
   * on order alone, io first and main thread second.
   */
  public static NoteRepository newInstance(Scheduler ioScheduler, Scheduler mainThreadScheduler,
      GlobalDataRepository dataRepository, SproutDisposableManager disposableManager,
      NoteInsertApiCommand noteInsertApiCommand, NoteDeleteApiCommand noteDeleteApiCommand,
      NoteApiMapper noteApiMapper, DateTimeUtils dateTimeUtils) {
    return new NoteRepository(ioScheduler, mainThreadScheduler, dataRepository, disposableManager, noteInsertApiCommand, noteDeleteApiCommand, noteApiMapper, dateTimeUtils);
  }
}
