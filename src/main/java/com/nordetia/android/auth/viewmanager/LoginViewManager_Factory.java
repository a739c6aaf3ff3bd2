/*
 * Builds LoginViewManager objects from five providers: a login use case, a disposable manager, an
 * analytics provider and two Schedulers. The constructor or create stores the providers. get()
 * reads each one once and passes the values to newInstance, which calls LoginViewManager's
 * constructor. The parameter order here puts the disposable manager before analytics, unlike the
 * two two-factor factories.
 */
package com.nordetia.android.auth.viewmanager;

import com.nordetia.android.analytics.Analytics;
import com.nordetia.android.auth.repository.LoginUseCase;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginViewManager_Factory implements Factory<LoginViewManager> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * The order here is the disposable manager, then analytics. The constructor, get, create and
   * newInstance all keep this order, and changing it in one place without the others would not
   * compile, because the types differ.
   */
  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<Analytics.AnalyticsProvider> analyticsProvider;

  /**
   * Only the two Scheduler slots share a type, so a swap between the I/O and main-thread providers
   * would compile and only show up at run time.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public LoginViewManager_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public LoginViewManager get() {
    return newInstance(loginUseCaseProvider.get(), disposableManagerProvider.get(), analyticsProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static LoginViewManager_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Analytics.AnalyticsProvider> analyticsProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new LoginViewManager_Factory(loginUseCaseProvider, disposableManagerProvider, analyticsProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * Static wrapper for callers that already hold the values. It always returns a new
   * LoginViewManager.
   */
  public static LoginViewManager newInstance(LoginUseCase loginUseCase,
      SproutDisposableManager disposableManager, Analytics.AnalyticsProvider analyticsProvider,
      Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    return new LoginViewManager(loginUseCase, disposableManager, analyticsProvider, ioScheduler, mainThreadScheduler);
  }
}
