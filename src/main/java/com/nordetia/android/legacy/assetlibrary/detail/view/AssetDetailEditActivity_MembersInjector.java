/*
 * Fills an AssetDetailEditActivity's imageLoaderFactory and keyboardManager fields from two
 * providers. injectMembers takes one value from each provider per call and passes it to a static
 * injector. Each static injector assigns the field directly, so the target fields need
 * package-level or wider access.
 */
package com.nordetia.android.legacy.assetlibrary.detail.view;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.util.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetDetailEditActivity_MembersInjector implements MembersInjector<AssetDetailEditActivity> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public AssetDetailEditActivity_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<AssetDetailEditActivity> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new AssetDetailEditActivity_MembersInjector(imageLoaderFactoryProvider, keyboardManagerProvider);
  }

  @Override
  public void injectMembers(AssetDetailEditActivity instance) {
    // Each provider is asked once per injection, and the fields are written in this order. The
    // order has no effect, because neither injector reads the other field.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  public static void injectImageLoaderFactory(AssetDetailEditActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectKeyboardManager(AssetDetailEditActivity instance,
      KeyboardManager keyboardManager) {
    // The keyboard manager is stored as received; this method does not check for null.
    instance.keyboardManager = keyboardManager;
  }
}
