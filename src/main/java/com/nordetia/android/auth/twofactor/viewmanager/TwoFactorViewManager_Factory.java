/*
 * Builds TwoFactorViewManager objects from providers of a login use case, analytics provider,
 * disposable manager, I/O scheduler and main-thread scheduler. The providers are kept from
 * construction. get() asks each one for a value once per call and forwards the five results
 * through newInstance to the TwoFactorViewManager constructor. The argument order matches the
 * backup-code factory above but differs from LoginViewManager_Factory.
 */
package com.nordetia.android.auth.twofactor.viewmanager;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.auth.repository.LoginUseCase;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TwoFactorViewManager_Factory implements Factory<TwoFactorViewManager> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * These two Scheduler providers are told apart only by position, so the compiler gives no help
   * if a caller passes them in the wrong slots.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public TwoFactorViewManager_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  /**
   * Each call returns a new manager, because newInstance always calls new. Any sharing of
   * dependencies between managers comes from the providers, not from this factory.
   */
  @Override
  public TwoFactorViewManager get() {
    return newInstance(loginUseCaseProvider.get(), analyticsProvider.get(), disposableManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static TwoFactorViewManager_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new TwoFactorViewManager_Factory(loginUseCaseProvider, analyticsProvider, disposableManagerProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Static constructor wrapper for callers with ready values; keep its parameter order in step
   * with TwoFactorViewManager's constructor.
   */
  public static TwoFactorViewManager newInstance(LoginUseCase loginUseCase,
      Analytics.AnalyticsProvider analyticsProvider, SproutDisposableManager disposableManager,
      Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    return new TwoFactorViewManager(loginUseCase, analyticsProvider, disposableManager, ioScheduler, mainThreadScheduler);
  }
}
