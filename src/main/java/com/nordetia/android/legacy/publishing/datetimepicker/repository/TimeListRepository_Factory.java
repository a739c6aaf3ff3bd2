/*
 * Assembles TimeListRepository instances from six providers: two schedulers, a global data
 * repository, a time list command, a disposable manager and an API response mapper. The providers
 * are stored at construction and only resolved when get runs, so each get call fetches its
 * dependencies then and builds a new repository. newInstance lets callers that already hold the
 * resolved values skip the providers entirely.
 */
package com.nordetia.android.legacy.publishing.datetimepicker.repository;

import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.publishing.datetimepicker.repository.domain.TimeListApiResponseMapper;
import com.nordetia.android.legacy.publishing.datetimepicker.repository.domain.TimeListCommand;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TimeListRepository_Factory implements Factory<TimeListRepository> {
  /**
   * Both scheduler providers have the same type, Scheduler, so only their position in the
   * constructor and newInstance argument lists keeps the IO scheduler apart from the main-thread
   * one; swapping them would still compile but wire the two backwards.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<TimeListCommand> timeListCommandProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<TimeListApiResponseMapper> timeListApiResponseMapperProvider;

  public TimeListRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<TimeListCommand> timeListCommandProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<TimeListApiResponseMapper> timeListApiResponseMapperProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.timeListCommandProvider = timeListCommandProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.timeListApiResponseMapperProvider = timeListApiResponseMapperProvider;
  }

  @Override
  public TimeListRepository get() {
    // Each provider is called once per get, in constructor-argument order, and the results go
    // straight to newInstance.
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), dataRepositoryProvider.get(), timeListCommandProvider.get(), disposableManagerProvider.get(), timeListApiResponseMapperProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved yet, so creating the
   * factory never triggers construction of any dependency.
   */
  public static TimeListRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<TimeListCommand> timeListCommandProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<TimeListApiResponseMapper> timeListApiResponseMapperProvider) {
    return new TimeListRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dataRepositoryProvider, timeListCommandProvider, disposableManagerProvider, timeListApiResponseMapperProvider);
  }

  public static TimeListRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, GlobalDataRepository dataRepository,
      TimeListCommand timeListCommand, SproutDisposableManager disposableManager,
      TimeListApiResponseMapper timeListApiResponseMapper) {
    return new TimeListRepository(ioScheduler, mainThreadScheduler, dataRepository, timeListCommand, disposableManager, timeListApiResponseMapper);
  }
}
