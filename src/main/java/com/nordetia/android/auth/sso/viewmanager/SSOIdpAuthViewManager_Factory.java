/*
 * Builds SSOIdpAuthViewManager objects for Dagger from two providers. The constructor and create
 * only store the providers; each get call pulls one repository and one disposable manager from
 * them and hands both to newInstance, which calls the manager's constructor.
 */
package com.nordetia.android.auth.sso.viewmanager;

import com.nordetia.android.auth.sso.repository.SSORepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SSOIdpAuthViewManager_Factory implements Factory<SSOIdpAuthViewManager> {
  private final Provider<SSORepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  public SSOIdpAuthViewManager_Factory(Provider<SSORepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public SSOIdpAuthViewManager get() {
    // Both providers are read on every call, in constructor order. Whether the same repository
    // comes back each time depends on how its provider is bound, not on this class.
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get());
  }

  public static SSOIdpAuthViewManager_Factory create(
      Provider<SSORepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider) {
    return new SSOIdpAuthViewManager_Factory(repositoryProvider, disposableManagerProvider);
  }

  public static SSOIdpAuthViewManager newInstance(SSORepository repository,
      SproutDisposableManager disposableManager) {
    return new SSOIdpAuthViewManager(repository, disposableManager);
  }
}
