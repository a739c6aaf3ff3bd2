/*
 * Dagger factory for the PendoUtil binding, built by the module's instance method providePendoUtil
 * with no inputs. Only the module is held, and each get() calls the method again.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.legacy.pendo.PendoUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePendoUtilFactory implements Factory<PendoUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePendoUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PendoUtil get() {
    return providePendoUtil(module);
  }

  public static ApplicationModule_ProvidePendoUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePendoUtilFactory(module);
  }

  public static PendoUtil providePendoUtil(ApplicationModule instance) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePendoUtil());
  }
}
