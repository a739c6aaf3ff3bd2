/*
 * Fills five fields of a ComposeActivity from Dagger providers. create or the constructor stores
 * one provider per dependency, and nothing is resolved until injectMembers runs. It then calls
 * get() on each provider and hands the result to the matching static inject method, which writes
 * the field directly. Those static methods can also be called on their own to set a single field
 * without any providers. Direct writes mean the activity's fields cannot be private, and they only
 * work here because both classes sit in the same package.
 */
package com.nordetia.android.legacy.compose.view;

import com.nordetia.android.legacy.compose.media.MediaCapture;
import com.nordetia.android.legacy.compose.util.ComposeTypeViewManagerFactory;
import com.nordetia.android.legacy.compose.view.network.NetworkAdapter;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeActivity_MembersInjector implements MembersInjector<ComposeActivity> {
  /**
   * Held unresolved; get() is only called inside injectMembers, so every injection asks the
   * provider again.
   */
  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<NetworkAdapter> networksAdapterProvider;

  private final Provider<MediaCapture> mediaCaptureProvider;

  private final Provider<ComposeTypeViewManagerFactory> composeTypeViewManagerFactoryProvider;

  public ComposeActivity_MembersInjector(Provider<TextFormatter> textFormatterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<NetworkAdapter> networksAdapterProvider,
      Provider<MediaCapture> mediaCaptureProvider,
      Provider<ComposeTypeViewManagerFactory> composeTypeViewManagerFactoryProvider) {
    this.textFormatterProvider = textFormatterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.networksAdapterProvider = networksAdapterProvider;
    this.mediaCaptureProvider = mediaCaptureProvider;
    this.composeTypeViewManagerFactoryProvider = composeTypeViewManagerFactoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and only wraps them in a new
   * injector.
   */
  public static MembersInjector<ComposeActivity> create(
      Provider<TextFormatter> textFormatterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<NetworkAdapter> networksAdapterProvider,
      Provider<MediaCapture> mediaCaptureProvider,
      Provider<ComposeTypeViewManagerFactory> composeTypeViewManagerFactoryProvider) {
    return new ComposeActivity_MembersInjector(textFormatterProvider, imageLoaderFactoryProvider, networksAdapterProvider, mediaCaptureProvider, composeTypeViewManagerFactoryProvider);
  }

  /**
   * Assigns the fields in a fixed order, with one get() call per provider. Calling it twice on the
   * same activity asks every provider again and overwrites the earlier values.
   */
  @Override
  public void injectMembers(ComposeActivity instance) {
    injectTextFormatter(instance, textFormatterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectNetworksAdapter(instance, networksAdapterProvider.get());
    injectMediaCapture(instance, mediaCaptureProvider.get());
    injectComposeTypeViewManagerFactory(instance, composeTypeViewManagerFactoryProvider.get());
  }

  /**
   * Static and free of injector state, so it can set the field from a value already in hand.
   */
  public static void injectTextFormatter(ComposeActivity instance, TextFormatter textFormatter) {
    instance.textFormatter = textFormatter;
  }

  public static void injectImageLoaderFactory(ComposeActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectNetworksAdapter(ComposeActivity instance,
      NetworkAdapter networksAdapter) {
    instance.networksAdapter = networksAdapter;
  }

  public static void injectMediaCapture(ComposeActivity instance, MediaCapture mediaCapture) {
    instance.mediaCapture = mediaCapture;
  }

  public static void injectComposeTypeViewManagerFactory(ComposeActivity instance,
      ComposeTypeViewManagerFactory composeTypeViewManagerFactory) {
    instance.composeTypeViewManagerFactory = composeTypeViewManagerFactory;
  }
}
