/*
 * Sets the dependencies of a MessageDetailsFragment from seven providers. injectMembers first
 * passes the dispatching injector, the activity context and the view model factory to the
 * InjectableFragment helpers, then assigns the four helpers declared on the fragment: date/time,
 * image loader factory, video and text formatting. VideoUtils can come from the companion
 * factories in this package, which build it from an ExternalAppLauncher over an Activity.
 */
package com.nordetia.android.publishing.messagedetails.ui;

import android.app.Activity;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.util.DateTimeUtils;
import com.nordetia.android.util.TextFormatter;
import com.nordetia.android.util.VideoUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageDetailsFragment_MembersInjector implements MembersInjector<MessageDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds injectActivityContext; MessageDetailsActivityModule binds Activity to
   * MessageDetailsActivity.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<VideoUtils> videoUtilsProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  /**
   * Providers are stored as given, in the same order as the fields; nothing is fetched until
   * injectMembers.
   */
  public MessageDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<VideoUtils> videoUtilsProvider, Provider<TextFormatter> textFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.videoUtilsProvider = videoUtilsProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  /**
   * Equivalent to the constructor, with identical parameter order.
   */
  public static MembersInjector<MessageDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<VideoUtils> videoUtilsProvider, Provider<TextFormatter> textFormatterProvider) {
    return new MessageDetailsFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, dateTimeUtilsProvider, imageLoaderFactoryProvider, videoUtilsProvider, textFormatterProvider);
  }

  @Override
  public void injectMembers(MessageDetailsFragment instance) {
    // Helper fields come first, then the fragment's own; a provider that throws stops the
    // sequence, leaving the earlier fields set and the later ones unset.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    // This get() may build a new VideoUtils, and with it a launcher, on each injection unless a
    // scope shares them.
    injectVideoUtils(instance, videoUtilsProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
  }

  /**
   * Plain field writes with no null check; a direct caller can replace a single dependency, for
   * example in a test.
   */
  public static void injectDateTimeUtils(MessageDetailsFragment instance,
      DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectImageLoaderFactory(MessageDetailsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * A null argument leaves videoUtils null.
   */
  public static void injectVideoUtils(MessageDetailsFragment instance, VideoUtils videoUtils) {
    instance.videoUtils = videoUtils;
  }

  public static void injectTextFormatter(MessageDetailsFragment instance,
      TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }
}
