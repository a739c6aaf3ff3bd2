/*
 * Creates FirstUseRepositoryImpl objects from a NavigationRepository provider and a Scheduler
 * provider; get() resolves both, navigation first, and passes them positionally to newInstance(),
 * which calls the constructor.
 */
package com.nordetia.android.main2.firstuse;

import com.nordetia.android.main2.repository.navigation.NavigationRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class FirstUseRepositoryImpl_Factory implements Factory<FirstUseRepositoryImpl> {
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  /**
   * The declared type is a plain RxJava Scheduler, so which scheduler actually arrives is decided
   * by the binding behind this provider, not by this class.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public FirstUseRepositoryImpl_Factory(Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public FirstUseRepositoryImpl get() {
    return newInstance(navigationRepositoryProvider.get(), ioSchedulerProvider.get());
  }

  public static FirstUseRepositoryImpl_Factory create(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new FirstUseRepositoryImpl_Factory(navigationRepositoryProvider, ioSchedulerProvider);
  }

  /**
   * Takes ready dependencies with no providers involved; argument order must match the
   * FirstUseRepositoryImpl constructor.
   */
  public static FirstUseRepositoryImpl newInstance(NavigationRepository navigationRepository,
      Scheduler ioScheduler) {
    return new FirstUseRepositoryImpl(navigationRepository, ioScheduler);
  }
}
