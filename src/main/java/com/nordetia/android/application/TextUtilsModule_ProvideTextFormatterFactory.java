/*
 * Dagger factory for TextFormatter. get() pulls the Application and then a DateTimeUtils from
 * their providers and hands both to TextUtilsModule.provideTextFormatter.
 * Preconditions.checkNotNull turns a null return from the module method into a
 * NullPointerException.
 */
package com.nordetia.android.application;

import android.app.Application;

import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextUtilsModule_ProvideTextFormatterFactory implements Factory<TextFormatter> {
  private final TextUtilsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public TextUtilsModule_ProvideTextFormatterFactory(TextUtilsModule module,
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public TextFormatter get() {
    // Each call resolves both providers and invokes the module again; this class keeps no instance
    // between calls.
    return provideTextFormatter(module, applicationProvider.get(), dateTimeUtilsProvider.get());
  }

  public static TextUtilsModule_ProvideTextFormatterFactory create(TextUtilsModule module,
      Provider<Application> applicationProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new TextUtilsModule_ProvideTextFormatterFactory(module, applicationProvider, dateTimeUtilsProvider);
  }

  /**
   * Static entry point that needs no factory instance; the Application is passed as the module
   * method's context argument.
   */
  public static TextFormatter provideTextFormatter(TextUtilsModule instance, Application context,
      DateTimeUtils dateTimeUtils) {
    return Preconditions.checkNotNull(instance.provideTextFormatter(context, dateTimeUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
