/*
 * Populates four fields of a ReminderDetailActivity from Providers held since construction: the
 * image loader, date-time helper, content factory and shared preferences. injectMembers resolves
 * every provider on each call and routes each value through a static setter that assigns the field
 * directly, so the setters also serve to set one field at a time. The SharedPreferences value is
 * chosen by a qualifier, so the activity gets one specific preferences binding rather than any
 * SharedPreferences.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui;

import android.content.SharedPreferences;

import com.nordetia.android.core.application.di.DataModule;
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.util.ContentFactory;
import com.nordetia.android.legacy.util.DateTimeUtils;
import com.nordetia.android.legacy.util.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReminderDetailActivity_MembersInjector implements MembersInjector<ReminderDetailActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<ContentFactory> contentFactoryProvider;

  /**
   * Must supply the qualified preferences binding named on injectSharedPrefs; the Provider's type
   * alone cannot tell that binding apart from other SharedPreferences.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public ReminderDetailActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ContentFactory> contentFactoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.contentFactoryProvider = contentFactoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<ReminderDetailActivity> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ContentFactory> contentFactoryProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new ReminderDetailActivity_MembersInjector(imageLoaderProvider, dateTimeUtilsProvider, contentFactoryProvider, sharedPrefsProvider);
  }

  /**
   * Assignment order is fixed: image loader, date-time helper, content factory, then preferences.
   * If a provider throws, the fields before it are already set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(ReminderDetailActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectContentFactory(instance, contentFactoryProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static void injectImageLoader(ReminderDetailActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectDateTimeUtils(ReminderDetailActivity instance,
      DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectContentFactory(ReminderDetailActivity instance,
      ContentFactory contentFactory) {
    instance.contentFactory = contentFactory;
  }

  /**
   * The field-signature annotation records which field this setter writes, and the qualifier names
   * the SharedPreferences binding to use; both must change if the activity's field is renamed or
   * given another qualifier.
   */
  @InjectedFieldSignature("com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.ReminderDetailActivity.sharedPrefs")
  @DataModule.SproutActivitySharedPrefs
  public static void injectSharedPrefs(ReminderDetailActivity instance,
      SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
