/*
 * Fills CalendarMessageListFragment's injected field by taking an ImageLoaderFactory from its
 * provider when injectMembers runs. The static injectImageLoaderFactory does the same assignment
 * for callers that already hold a value.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarMessageListFragment_MembersInjector implements MembersInjector<CalendarMessageListFragment> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public CalendarMessageListFragment_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  public static MembersInjector<CalendarMessageListFragment> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new CalendarMessageListFragment_MembersInjector(imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarMessageListFragment instance) {
    // Calls the provider again on every injection, so each fragment instance gets whatever the
    // provider returns at that moment.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  public static void injectImageLoaderFactory(CalendarMessageListFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    // Writes the field directly, which requires imageLoaderFactory to stay visible to this
    // package.
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
