/*
 * Supplies DateTimeUtils by calling provideDateTimeUtils on the ApplicationModule instance passed
 * to create(). The method takes no other dependencies, so the factory holds only that module and
 * calls it on every get().
 */
package com.nordetia.android.core.application;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideDateTimeUtilsFactory implements Factory<DateTimeUtils> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDateTimeUtilsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DateTimeUtils get() {
    return provideDateTimeUtils(module);
  }

  public static ApplicationModule_ProvideDateTimeUtilsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateTimeUtilsFactory(module);
  }

  public static DateTimeUtils provideDateTimeUtils(ApplicationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeUtils());
  }
}
