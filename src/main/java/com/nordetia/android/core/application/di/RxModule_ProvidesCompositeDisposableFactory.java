/*
 * Supplies a CompositeDisposable from RxModule.providesCompositeDisposable, and throws
 * NullPointerException if the module returns null.
 */
package com.nordetia.android.core.application.di;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxModule_ProvidesCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final RxModule module;

  public RxModule_ProvidesCompositeDisposableFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Each call goes back to the module. This factory stores no container, so it does not by
    // itself make consumers share one container.
    return providesCompositeDisposable(module);
  }

  public static RxModule_ProvidesCompositeDisposableFactory create(RxModule module) {
    return new RxModule_ProvidesCompositeDisposableFactory(module);
  }

  public static CompositeDisposable providesCompositeDisposable(RxModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCompositeDisposable());
  }
}
