/*
 * Assembles SSOInterruptViewManager objects from six providers. The constructor and create only
 * keep the providers; get reads each one once and passes the six values to newInstance, which
 * calls the manager's constructor directly. newInstance needs no providers, so it can build a
 * manager from values already at hand, as long as the arguments follow the same order.
 */
package com.nordetia.android.auth.sso.viewmanager;

import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.auth.sso.repository.SSORepository;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SSOInterruptViewManager_Factory implements Factory<SSOInterruptViewManager> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<SSORepository> repositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  /**
   * Two providers share the Scheduler type, so only their position tells the I/O scheduler from
   * the main-thread one; the compiler will not catch a swap.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  /**
   * Stores the providers without null checks, so a missing provider shows up as a
   * NullPointerException only when get is called.
   */
  public SSOInterruptViewManager_Factory(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SSORepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public SSOInterruptViewManager get() {
    // Java evaluates these arguments left to right, so the global data repository is obtained
    // first and the main-thread scheduler last. If any provider throws, no manager is built and
    // the providers after it are not read.
    return newInstance(globalDataRepositoryProvider.get(), repositoryProvider.get(), authRepositoryProvider.get(), disposableManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static SSOInterruptViewManager_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<SSORepository> repositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new SSOInterruptViewManager_Factory(globalDataRepositoryProvider, repositoryProvider, authRepositoryProvider, disposableManagerProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  public static SSOInterruptViewManager newInstance(GlobalDataRepository globalDataRepository,
      SSORepository repository, AuthRepository authRepository, SproutDisposableManager disposableManager,
      Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    return new SSOInterruptViewManager(globalDataRepository, repository, authRepository, disposableManager, ioScheduler, mainThreadScheduler);
  }
}
