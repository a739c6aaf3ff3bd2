/*
 * Dagger factory for the DateTimeUtils binding, which ApplicationModule.provideDateTimeUtils
 * builds with no inputs. The factory holds the module instance because that method is not static.
 */
package com.nordetia.android.core.application.di;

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
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeUtils());
  }
}
