/*
 * Fills three fields of a FeedFragment: the image loader factory, the keyboard manager and the
 * scrollable media adapter. injectMembers calls get() on each stored provider and passes the
 * result to a static inject method that assigns the field directly. Because of that direct
 * assignment, the fragment's fields must be visible within this package. The static methods can
 * also be used alone to set one field.
 */
package com.nordetia.android.legacy.compose.view;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.util.KeyboardManager;
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ScrollableMediaAdapter> scrollableMediaAdapterProvider;

  public FeedFragment_MembersInjector(Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollableMediaAdapter> scrollableMediaAdapterProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.scrollableMediaAdapterProvider = scrollableMediaAdapterProvider;
  }

  public static MembersInjector<FeedFragment> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ScrollableMediaAdapter> scrollableMediaAdapterProvider) {
    return new FeedFragment_MembersInjector(imageLoaderFactoryProvider, keyboardManagerProvider, scrollableMediaAdapterProvider);
  }

  /**
   * One get() per provider per call, assigned in a fixed order. Repeating the call asks the
   * providers again and replaces the previous values.
   */
  @Override
  public void injectMembers(FeedFragment instance) {
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectScrollableMediaAdapter(instance, scrollableMediaAdapterProvider.get());
  }

  public static void injectImageLoaderFactory(FeedFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectKeyboardManager(FeedFragment instance, KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }

  /**
   * Overwrites any adapter the fragment already holds.
   */
  public static void injectScrollableMediaAdapter(FeedFragment instance,
      ScrollableMediaAdapter scrollableMediaAdapter) {
    instance.scrollableMediaAdapter = scrollableMediaAdapter;
  }
}
