/*
 * Creates SSOLoginViewManager objects from four providers. The constructor and create keep them,
 * get reads each once per call, and newInstance forwards the values to the manager's constructor
 * in the same order.
 */
package com.nordetia.android.auth.sso.viewmanager;

import com.nordetia.android.auth.sso.repository.SSORepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SSOLoginViewManager_Factory implements Factory<SSOLoginViewManager> {
  private final Provider<SSORepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * Both scheduler providers have the same type, so the constructor and newInstance tell them
   * apart only by position: I/O third, main thread fourth. Swapping them still compiles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public SSOLoginViewManager_Factory(Provider<SSORepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public SSOLoginViewManager get() {
    // Each get call reads all four providers again, so every manager receives whatever each
    // binding yields at that moment. A throwing provider stops the build before the constructor
    // runs.
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static SSOLoginViewManager_Factory create(
      Provider<SSORepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new SSOLoginViewManager_Factory(repositoryProvider, disposableManagerProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  public static SSOLoginViewManager newInstance(SSORepository repository,
      SproutDisposableManager disposableManager, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    return new SSOLoginViewManager(repository, disposableManager, ioScheduler, mainThreadScheduler);
  }
}
