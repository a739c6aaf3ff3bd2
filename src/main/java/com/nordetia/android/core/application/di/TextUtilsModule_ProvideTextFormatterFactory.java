/*
 * Builds a TextFormatter by passing the Application and a DateTimeUtils to
 * TextUtilsModule.provideTextFormatter, and throws NullPointerException if it returns null. Both
 * inputs come from providers resolved on each get(): the Application first, then DateTimeUtils.
 */
package com.nordetia.android.core.application.di;

import android.app.Application;
import com.nordetia.android.legacy.util.DateTimeUtils;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextUtilsModule_ProvideTextFormatterFactory implements Factory<TextFormatter> {
  private final TextUtilsModule module;
  // Both providers are stored unresolved until get().
  private final Provider<Application> applicationProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public TextUtilsModule_ProvideTextFormatterFactory(TextUtilsModule module, Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public TextFormatter get() {
    // An exception from either provider stops the build before the module runs; no formatter is
    // kept between calls.
    return provideTextFormatter(module, applicationProvider.get(), dateTimeUtilsProvider.get());
  }

  public static TextUtilsModule_ProvideTextFormatterFactory create(TextUtilsModule module, Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new TextUtilsModule_ProvideTextFormatterFactory(module, applicationProvider, dateTimeUtilsProvider);
  }

  // Static form for callers that have both objects in hand; its argument order matches the module
  // method's.
  public static TextFormatter provideTextFormatter(TextUtilsModule instance, Application application, DateTimeUtils dateTimeUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideTextFormatter(application, dateTimeUtils));
  }
}
