/*
 * Supplies PendoUtil by calling providePendoUtil on the ApplicationModule given to create(). The
 * factory has no other input and calls the module each time get() runs.
 */
package com.nordetia.android.core.application;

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
    // A null result from the module throws NullPointerException before it can reach an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providePendoUtil());
  }
}
