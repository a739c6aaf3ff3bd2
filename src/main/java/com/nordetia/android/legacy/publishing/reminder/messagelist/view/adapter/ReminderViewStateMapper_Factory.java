/*
 * Builds ReminderViewStateMapper objects for dependency injection from a TextFormatter provider
 * and a MediaMapper provider. Each get call resolves both providers and hands the results to
 * newInstance, which calls the mapper constructor. create is a static alternative to the
 * constructor that only stores the providers.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter;

import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderViewStateMapper_Factory implements Factory<ReminderViewStateMapper> {
  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<MediaMapper> mediaMapperProvider;

  public ReminderViewStateMapper_Factory(Provider<TextFormatter> textFormatterProvider,
      Provider<MediaMapper> mediaMapperProvider) {
    this.textFormatterProvider = textFormatterProvider;
    this.mediaMapperProvider = mediaMapperProvider;
  }

  @Override
  public ReminderViewStateMapper get() {
    // The text formatter comes first, which matches the constructor's parameter order.
    return newInstance(textFormatterProvider.get(), mediaMapperProvider.get());
  }

  public static ReminderViewStateMapper_Factory create(
      Provider<TextFormatter> textFormatterProvider, Provider<MediaMapper> mediaMapperProvider) {
    return new ReminderViewStateMapper_Factory(textFormatterProvider, mediaMapperProvider);
  }

  public static ReminderViewStateMapper newInstance(TextFormatter textFormatter,
      MediaMapper mediaMapper) {
    return new ReminderViewStateMapper(textFormatter, mediaMapper);
  }
}
