/*
 * Fills seven dependency fields of a QueueFragment from Dagger providers. The constructor, or
 * create, stores one Provider per field, and injectMembers pulls a value from each and assigns it
 * through a static setter. The inbox action emitter is the exception: it goes through
 * AbstractConfigurableMessagesFragment_MembersInjector's setter, so this class declares no setter
 * of its own for it. The remaining six setters write the fragment's fields directly and can each
 * be called alone.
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

public final class QueueFragment_MembersInjector implements MembersInjector<QueueFragment> {
  /**
   * Read only in injectMembers, where its value is passed to the other injector's setter instead
   * of one declared here.
   */
  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<MediaMapper> mediaMapperProvider;

  private final Provider<VideoUtils> videoUtilsProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<CalendarMessageFactory> calendarMessageFactoryProvider;

  /**
   * Parameter order must match create and the field list; the seven types all differ, so a mix-up
   * fails to compile rather than wiring the wrong object.
   */
  public QueueFragment_MembersInjector(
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

  public static MembersInjector<QueueFragment> create(
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<MediaMapper> mediaMapperProvider, Provider<VideoUtils> videoUtilsProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CalendarMessageFactory> calendarMessageFactoryProvider) {
    return new QueueFragment_MembersInjector(inboxMessageDataActionEmitterProvider, authRepositoryProvider, imageLoaderFactoryProvider, mediaMapperProvider, videoUtilsProvider, dateTimeUtilsProvider, calendarMessageFactoryProvider);
  }

  @Override
  public void injectMembers(QueueFragment instance) {
    // The emitter is set first, then the six fields with setters in this class in order; a
    // throwing get() stops the sequence and leaves the earlier fields set.
    AbstractConfigurableMessagesFragment_MembersInjector.injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectMediaMapper(instance, mediaMapperProvider.get());
    injectVideoUtils(instance, videoUtilsProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectCalendarMessageFactory(instance, calendarMessageFactoryProvider.get());
  }

  /**
   * Plain field write with no check; passing null clears the field, and no other field is touched.
   */
  public static void injectAuthRepository(QueueFragment instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectImageLoaderFactory(QueueFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectMediaMapper(QueueFragment instance, MediaMapper mediaMapper) {
    instance.mediaMapper = mediaMapper;
  }

  public static void injectVideoUtils(QueueFragment instance, VideoUtils videoUtils) {
    instance.videoUtils = videoUtils;
  }

  public static void injectDateTimeUtils(QueueFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  /**
   * Like the other setters it can be used by itself, for example to put a different
   * CalendarMessageFactory in place after injectMembers has run, since a later write simply
   * replaces the earlier value.
   */
  public static void injectCalendarMessageFactory(QueueFragment instance,
      CalendarMessageFactory calendarMessageFactory) {
    instance.calendarMessageFactory = calendarMessageFactory;
  }
}
