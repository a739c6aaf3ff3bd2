/*
 * Creates NotificationCenterStateMapper objects from a TextFormatter and a MediaMapper obtained
 * through providers. The constructor and create only keep the providers. get resolves both on
 * every call and passes them to newInstance, so each call yields a new mapper.
 */
package com.nordetia.android.notificationcenter.ui.models;

import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterStateMapper_Factory implements Factory<NotificationCenterStateMapper> {
  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<MediaMapper> mediaMapperProvider;

  public NotificationCenterStateMapper_Factory(Provider<TextFormatter> textFormatterProvider,
      Provider<MediaMapper> mediaMapperProvider) {
    this.textFormatterProvider = textFormatterProvider;
    this.mediaMapperProvider = mediaMapperProvider;
  }

  @Override
  public NotificationCenterStateMapper get() {
    return newInstance(textFormatterProvider.get(), mediaMapperProvider.get());
  }

  public static NotificationCenterStateMapper_Factory create(
      Provider<TextFormatter> textFormatterProvider, Provider<MediaMapper> mediaMapperProvider) {
    return new NotificationCenterStateMapper_Factory(textFormatterProvider, mediaMapperProvider);
  }

  /**
   * Static path for code that already has both collaborators; they go to the mapper's constructor
   * in the order text formatter, then media mapper.
   */
  public static NotificationCenterStateMapper newInstance(TextFormatter textFormatter,
      MediaMapper mediaMapper) {
    return new NotificationCenterStateMapper(textFormatter, mediaMapper);
  }
}
