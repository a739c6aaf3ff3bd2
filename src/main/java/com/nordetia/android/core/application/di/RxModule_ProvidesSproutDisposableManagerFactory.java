/*
 * Builds a SproutDisposableManager by giving RxModule a CompositeDisposable taken from its
 * Provider, and throws NullPointerException on a null result.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.legacy.rx.SproutDisposableManager;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxModule_ProvidesSproutDisposableManagerFactory implements Factory<SproutDisposableManager> {
  private final RxModule module;
  // Resolved on every get(), so the manager receives whatever container this provider yields at
  // that moment. Two managers share one container only if the provider returns the same object.
  private final Provider<CompositeDisposable> disposableProvider;

  public RxModule_ProvidesSproutDisposableManagerFactory(RxModule module, Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SproutDisposableManager get() {
    return providesSproutDisposableManager(module, disposableProvider.get());
  }

  public static RxModule_ProvidesSproutDisposableManagerFactory create(RxModule module, Provider<CompositeDisposable> disposableProvider) {
    return new RxModule_ProvidesSproutDisposableManagerFactory(module, disposableProvider);
  }

  // Static form for callers that already hold a CompositeDisposable; get() routes through here as
  // well.
  public static SproutDisposableManager providesSproutDisposableManager(RxModule instance, CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(instance.providesSproutDisposableManager(disposable));
  }
}
