/*
 * Sets keyboardManager and imageLoaderFactory on an AssetUploadMediaFragment. injectMembers asks
 * each provider for one value, keyboard manager first and then image loader factory. Each value
 * goes through a static setter that writes the field directly.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.util.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetUploadMediaFragment_MembersInjector implements MembersInjector<AssetUploadMediaFragment> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  public AssetUploadMediaFragment_MembersInjector(
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
  }

  public static MembersInjector<AssetUploadMediaFragment> create(
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider) {
    return new AssetUploadMediaFragment_MembersInjector(keyboardManagerProvider, imageLoaderFactoryProvider);
  }

  @Override
  public void injectMembers(AssetUploadMediaFragment instance) {
    // The fields are assigned only when injectMembers runs; until then both keep whatever the
    // fragment initialised them to, so the fragment must be injected before it uses them.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
  }

  public static void injectKeyboardManager(AssetUploadMediaFragment instance,
      KeyboardManager keyboardManager) {
    // This is a plain assignment with no null check, so a provider that returns null leaves the
    // field null.
    instance.keyboardManager = keyboardManager;
  }

  public static void injectImageLoaderFactory(AssetUploadMediaFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }
}
