/*
 * Fills an AssetDetailActivity's imageLoaderFactory and textFormatter fields from two providers.
 * injectMembers reads each provider once per call and hands the values to the static injectors.
 * The static injectors write the fields directly, so those fields must stay non-private and
 * visible from this package.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDetailActivity_MembersInjector implements MembersInjector<AssetDetailActivity> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public AssetDetailActivity_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  public static MembersInjector<AssetDetailActivity> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new AssetDetailActivity_MembersInjector(imageLoaderFactoryProvider, textFormatterProvider);
  }

  @Override
  public void injectMembers(AssetDetailActivity instance) {
    // The image loader factory is written before the text formatter. Neither injector reads the
    // other field, so this order carries no dependency.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectTextFormatter(instance, textFormatterProvider.get());
  }

  public static void injectImageLoaderFactory(AssetDetailActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    // The value is stored as given, with no null check in this injector.
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectTextFormatter(AssetDetailActivity instance, TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }
}
