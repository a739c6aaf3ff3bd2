/*
 * Builds ReminderViewStateApiResponseMapper instances from five dependencies: media and story
 * view-state mappers, date-time helpers, a publishing network factory and SharedPreferences. The
 * factory only stores providers. Each get() reads all five and passes them to newInstance, which
 * calls the mapper constructor with the same argument order. create() wraps the providers without
 * resolving any, so dependencies are resolved only when a mapper is requested.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.data.mapper;

import android.content.SharedPreferences;

import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper;
import com.nordetia.android.legacy.publishing.data.mapper.StoryViewStateMapper;
import com.nordetia.android.legacy.publishing.repository.PublishingNetworkFactory;
import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderViewStateApiResponseMapper_Factory implements Factory<ReminderViewStateApiResponseMapper> {
  private final Provider<MediaMapper> mediaMapperProvider;

  private final Provider<StoryViewStateMapper> storyViewStateMapperProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<PublishingNetworkFactory> networkFactoryProvider;

  /**
   * These are Android preferences supplied by whatever binding the graph holds for
   * SharedPreferences; this factory does not choose a preferences file.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public ReminderViewStateApiResponseMapper_Factory(Provider<MediaMapper> mediaMapperProvider,
      Provider<StoryViewStateMapper> storyViewStateMapperProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<PublishingNetworkFactory> networkFactoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.mediaMapperProvider = mediaMapperProvider;
    this.storyViewStateMapperProvider = storyViewStateMapperProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.networkFactoryProvider = networkFactoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public ReminderViewStateApiResponseMapper get() {
    // The providers are read left to right on each call, so every get() yields a new mapper. The
    // dependencies themselves are shared only if their bindings are scoped.
    return newInstance(mediaMapperProvider.get(), storyViewStateMapperProvider.get(), dateTimeUtilsProvider.get(), networkFactoryProvider.get(), sharedPrefsProvider.get());
  }

  public static ReminderViewStateApiResponseMapper_Factory create(
      Provider<MediaMapper> mediaMapperProvider,
      Provider<StoryViewStateMapper> storyViewStateMapperProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<PublishingNetworkFactory> networkFactoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new ReminderViewStateApiResponseMapper_Factory(mediaMapperProvider, storyViewStateMapperProvider, dateTimeUtilsProvider, networkFactoryProvider, sharedPrefsProvider);
  }

  public static ReminderViewStateApiResponseMapper newInstance(MediaMapper mediaMapper,
      StoryViewStateMapper storyViewStateMapper, DateTimeUtils dateTimeUtils,
      PublishingNetworkFactory networkFactory, SharedPreferences sharedPrefs) {
    // The argument order must match the constructor's parameter order. All five types differ, so a
    // mismatch fails to compile rather than silently swapping values.
    return new ReminderViewStateApiResponseMapper(mediaMapper, storyViewStateMapper, dateTimeUtils, networkFactory, sharedPrefs);
  }
}
