/*
 * Supplies TimeListRepository instances to Dagger by gathering six dependencies: two RxJava
 * schedulers, a GlobalDataRepository, a TimeListCommand, a SproutDisposableManager and a
 * TimeListApiResponseMapper. The factory holds only providers; each get() call asks every provider
 * for a value and hands the six to newInstance, which calls the repository constructor in the same
 * order. Nothing is cached here, so whether two repositories share a dependency depends on how
 * each provider is bound.
 */
package com.nordetia.android.publishing.datetimepicker.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.publishing.datetimepicker.repository.domain.TimeListApiResponseMapper;
import com.nordetia.android.publishing.datetimepicker.repository.domain.TimeListCommand;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TimeListRepository_Factory implements Factory<TimeListRepository> {
  /**
   * Both scheduler providers have the same type, so only argument position tells the I/O one from
   * the main-thread one; swapping them in any call here would still compile.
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

  /**
   * Dependencies are fetched in constructor order, I/O scheduler first and response mapper last; a
   * provider that throws stops the build before the repository is created.
   */
  @Override
  public TimeListRepository get() {
    return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), dataRepositoryProvider.get(), timeListCommandProvider.get(), disposableManagerProvider.get(), timeListApiResponseMapperProvider.get());
  }

  public static TimeListRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<TimeListCommand> timeListCommandProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<TimeListApiResponseMapper> timeListApiResponseMapperProvider) {
    return new TimeListRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, dataRepositoryProvider, timeListCommandProvider, disposableManagerProvider, timeListApiResponseMapperProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold all six values.
   */
  public static TimeListRepository newInstance(Scheduler ioScheduler,
      Scheduler mainThreadScheduler, GlobalDataRepository dataRepository,
      TimeListCommand timeListCommand, SproutDisposableManager disposableManager,
      TimeListApiResponseMapper timeListApiResponseMapper) {
    return new TimeListRepository(ioScheduler, mainThreadScheduler, dataRepository, timeListCommand, disposableManager, timeListApiResponseMapper);
  }
}
