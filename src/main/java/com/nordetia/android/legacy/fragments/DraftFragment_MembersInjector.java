/*
 * Injects seven dependencies into a DraftFragment's fields. The constructor or create keeps one
 * Provider per dependency. On each injectMembers call, every provider is asked for a value in
 * turn, and each value is written to its field. The inbox action emitter goes through the static
 * helper of AbstractConfigurableMessagesFragment_MembersInjector. The static inject methods let a
 * caller set a single field directly.
 */
package com.nordetia.android.legacy.fragments;

import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory;
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper;
import com.nordetia.android.legacy.util.DateTimeUtils;
import com.nordetia.android.legacy.util.VideoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DraftFragment_MembersInjector implements MembersInjector<DraftFragment> {
  // One provider per injected field; get() is called on each again every time injectMembers runs.
  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<MediaMapper> mediaMapperProvider;

  private final Provider<VideoUtils> videoUtilsProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<CalendarMessageFactory> calendarMessageFactoryProvider;

  public DraftFragment_MembersInjector(
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<MediaMapper> mediaMapperProvider, Provider<VideoUtils> videoUtilsProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CalendarMessageFactory> calendarMessageFactoryProvider) {
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.mediaMapperProvider = mediaMapperProvider;
    this.videoUtilsProvider = videoUtilsProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.calendarMessageFactoryProvider = calendarMessageFactoryProvider;
  }

  // Static factory with the same parameter order as the constructor; it only forwards to it.
  public static MembersInjector<DraftFragment> create(
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<MediaMapper> mediaMapperProvider, Provider<VideoUtils> videoUtilsProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CalendarMessageFactory> calendarMessageFactoryProvider) {
    return new DraftFragment_MembersInjector(inboxMessageDataActionEmitterProvider, authRepositoryProvider, imageLoaderFactoryProvider, mediaMapperProvider, videoUtilsProvider, dateTimeUtilsProvider, calendarMessageFactoryProvider);
  }

  // The fields are set in the fixed order of the calls below, starting with the inherited emitter.
  @Override
  public void injectMembers(DraftFragment instance) {
    // This field is set through the helper named after AbstractConfigurableMessagesFragment, not a
    // method of this class.
    AbstractConfigurableMessagesFragment_MembersInjector.injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectMediaMapper(instance, mediaMapperProvider.get());
    injectVideoUtils(instance, videoUtilsProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectCalendarMessageFactory(instance, calendarMessageFactoryProvider.get());
  }

  // Each of these static setters assigns one field directly and does no checks, so null values are
  // stored as given.
  public static void injectAuthRepository(DraftFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectImageLoaderFactory(DraftFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectMediaMapper(DraftFragment instance, MediaMapper mediaMapper) {
    instance.mediaMapper = mediaMapper;
  }

  public static void injectVideoUtils(DraftFragment instance, VideoUtils videoUtils) {
    instance.videoUtils = videoUtils;
  }

  public static void injectDateTimeUtils(DraftFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectCalendarMessageFactory(DraftFragment instance,
      CalendarMessageFactory calendarMessageFactory) {
    instance.calendarMessageFactory = calendarMessageFactory;
  }
}
