/*
 * Fills MessageDetailsFragment's injected fields from six providers. The constructor or create
 * stores the providers, and injectMembers then pulls one value from each and passes it to the
 * matching static setter. That setter assigns the fragment's package-visible field directly. Each
 * static setter works on its own, so a fragment can be given any single dependency without
 * building an injector.
 */
package com.nordetia.android.legacy.publishing.messagedetails.ui;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.StoryContentAdapter;
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility;
import com.nordetia.android.legacy.util.DateTimeUtils;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsFragment_MembersInjector implements MembersInjector<MessageDetailsFragment> {
  private final Provider<StoryContentAdapter> storyContentAdapterProvider;

  private final Provider<SimpleDividerItemDecoration> storyContentDividerProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider;

  /**
   * Keeps the six providers without calling any of them, so building the injector constructs no
   * dependency.
   */
  public MessageDetailsFragment_MembersInjector(
      Provider<StoryContentAdapter> storyContentAdapterProvider,
      Provider<SimpleDividerItemDecoration> storyContentDividerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    this.storyContentAdapterProvider = storyContentAdapterProvider;
    this.storyContentDividerProvider = storyContentDividerProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.publishingViewModelUtilityProvider = publishingViewModelUtilityProvider;
  }

  public static MembersInjector<MessageDetailsFragment> create(
      Provider<StoryContentAdapter> storyContentAdapterProvider,
      Provider<SimpleDividerItemDecoration> storyContentDividerProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PublishingViewModelUtility> publishingViewModelUtilityProvider) {
    return new MessageDetailsFragment_MembersInjector(storyContentAdapterProvider, storyContentDividerProvider, dateTimeUtilsProvider, imageLoaderFactoryProvider, textFormatterProvider, publishingViewModelUtilityProvider);
  }

  /**
   * Runs the six setters in a fixed order, adapter first and view model utility last. A provider
   * that throws stops the sequence and leaves the remaining fields at their previous values. Each
   * call asks the providers again, so whether repeated injection reuses objects depends on the
   * scope of each binding.
   */
  @Override
  public void injectMembers(MessageDetailsFragment instance) {
    injectStoryContentAdapter(instance, storyContentAdapterProvider.get());
    injectStoryContentDivider(instance, storyContentDividerProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
    injectPublishingViewModelUtility(instance, publishingViewModelUtilityProvider.get());
  }

  /**
   * Static and independent of the providers, so it accepts any adapter instance. No null check is
   * made, and any adapter the fragment already held is replaced.
   */
  public static void injectStoryContentAdapter(MessageDetailsFragment instance,
      StoryContentAdapter storyContentAdapter) {
    instance.storyContentAdapter = storyContentAdapter;
  }

  /**
   * Fed from storyContentDividerProvider; which SimpleDividerItemDecoration arrives is decided by
   * that provider's binding, not by this setter.
   */
  public static void injectStoryContentDivider(MessageDetailsFragment instance,
      SimpleDividerItemDecoration storyContentDivider) {
    instance.storyContentDivider = storyContentDivider;
  }

  public static void injectDateTimeUtils(MessageDetailsFragment instance,
      DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectImageLoaderFactory(MessageDetailsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectTextFormatter(MessageDetailsFragment instance,
      TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }

  /**
   * Like the other setters, it overwrites whatever utility the fragment already holds.
   */
  public static void injectPublishingViewModelUtility(MessageDetailsFragment instance,
      PublishingViewModelUtility publishingViewModelUtility) {
    instance.publishingViewModelUtility = publishingViewModelUtility;
  }
}
