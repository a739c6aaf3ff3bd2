/*
 * Supplies DateTimeUtils by calling the instance method ApplicationModule.provideDateTimeUtils,
 * which takes no inputs, so the factory holds only the module.
 */
package com.nordetia.android.application;

import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDateTimeUtilsFactory implements Factory<DateTimeUtils> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDateTimeUtilsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DateTimeUtils get() {
    // Each call asks the module, which constructs a new DateTimeUtils; this class keeps nothing.
    return provideDateTimeUtils(module);
  }

  public static ApplicationModule_ProvideDateTimeUtilsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateTimeUtilsFactory(module);
  }

  public static DateTimeUtils provideDateTimeUtils(ApplicationModule instance) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideDateTimeUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
