/*
 * Fills the injectable fields of an ApprovalMessageListFragment that already exists. injectMembers
 * asks each of eight providers for a value and hands it to a setter. The first value goes through
 * AbstractConfigurableMessagesFragment_MembersInjector, and the other seven are written by the
 * static inject methods in this class. create wraps the providers. Each static method can also be
 * called on its own to set a single field.
 */
package com.nordetia.android.legacy.publishing.approval.messagelist.ui;

import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.fragments.AbstractConfigurableMessagesFragment_MembersInjector;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.api.ApprovalConfigAPIParamsMapper;
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.CalendarMessageFactory;
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper;
import com.nordetia.android.legacy.util.DateTimeUtils;
import com.nordetia.android.legacy.util.VideoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalMessageListFragment_MembersInjector implements MembersInjector<ApprovalMessageListFragment> {
  /**
   * Supplies the value that is set through the parent fragment's injector rather than by a setter
   * here.
   */
  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ApprovalConfigAPIParamsMapper> configAPIParamsMapperProvider;

  private final Provider<VideoUtils> videoUtilsProvider;

  private final Provider<CalendarMessageFactory> calendarMessageFactoryProvider;

  private final Provider<MediaMapper> mediaMapperProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * Only stores the eight providers; nothing is resolved until injectMembers runs, so a failing
   * provider surfaces at injection time rather than here.
   */
  public ApprovalMessageListFragment_MembersInjector(
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ApprovalConfigAPIParamsMapper> configAPIParamsMapperProvider,
      Provider<VideoUtils> videoUtilsProvider,
      Provider<CalendarMessageFactory> calendarMessageFactoryProvider,
      Provider<MediaMapper> mediaMapperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.configAPIParamsMapperProvider = configAPIParamsMapperProvider;
    this.videoUtilsProvider = videoUtilsProvider;
    this.calendarMessageFactoryProvider = calendarMessageFactoryProvider;
    this.mediaMapperProvider = mediaMapperProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on that interface.
   */
  public static MembersInjector<ApprovalMessageListFragment> create(
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ApprovalConfigAPIParamsMapper> configAPIParamsMapperProvider,
      Provider<VideoUtils> videoUtilsProvider,
      Provider<CalendarMessageFactory> calendarMessageFactoryProvider,
      Provider<MediaMapper> mediaMapperProvider, Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new ApprovalMessageListFragment_MembersInjector(inboxMessageDataActionEmitterProvider, imageLoaderFactoryProvider, authRepositoryProvider, configAPIParamsMapperProvider, videoUtilsProvider, calendarMessageFactoryProvider, mediaMapperProvider, dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(ApprovalMessageListFragment instance) {
    // The inherited field is set before the fragment's own fields. Each get() runs once per
    // injection, so a fragment injected twice receives whatever the providers return on the second
    // round.
    AbstractConfigurableMessagesFragment_MembersInjector.injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectConfigAPIParamsMapper(instance, configAPIParamsMapperProvider.get());
    injectVideoUtils(instance, videoUtilsProvider.get());
    injectCalendarMessageFactory(instance, calendarMessageFactoryProvider.get());
    injectMediaMapper(instance, mediaMapperProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so imageLoaderFactory must stay visible to this package; making it
   * private would break this write.
   */
  public static void injectImageLoaderFactory(ApprovalMessageListFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * Calling this alone replaces only authRepository and leaves the other fields untouched.
   */
  public static void injectAuthRepository(ApprovalMessageListFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * There is no null check; a null mapper is stored as is.
   */
  public static void injectConfigAPIParamsMapper(ApprovalMessageListFragment instance,
      ApprovalConfigAPIParamsMapper configAPIParamsMapper) {
    instance.configAPIParamsMapper = configAPIParamsMapper;
  }

  /**
   * Overwrites any earlier value without a check.
   */
  public static void injectVideoUtils(ApprovalMessageListFragment instance, VideoUtils videoUtils) {
    instance.videoUtils = videoUtils;
  }

  public static void injectCalendarMessageFactory(ApprovalMessageListFragment instance,
      CalendarMessageFactory calendarMessageFactory) {
    instance.calendarMessageFactory = calendarMessageFactory;
  }

  public static void injectMediaMapper(ApprovalMessageListFragment instance, MediaMapper mediaMapper) {
    instance.mediaMapper = mediaMapper;
  }

  /**
   * This is the last write in injectMembers; once it returns, all eight fields have been assigned.
   */
  public static void injectDateTimeUtils(ApprovalMessageListFragment instance,
      DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
