/*
 * Fills the keyboardManager, exoPlayerFactory and mediaUtils fields of an
 * AssetUploadMediaActivity. injectMembers pulls one value from each provider and hands it to a
 * static setter, always in that fixed order. The static setters write straight into the fields, so
 * they can also be used on their own.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view;

import com.nordetia.android.core.photopicker.util.MediaUtils;
import com.nordetia.android.legacy.media.ExoPlayerFactory;
import com.nordetia.android.legacy.util.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetUploadMediaActivity_MembersInjector implements MembersInjector<AssetUploadMediaActivity> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  public AssetUploadMediaActivity_MembersInjector(
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  /**
   * Returns the same wiring as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AssetUploadMediaActivity> create(
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    return new AssetUploadMediaActivity_MembersInjector(keyboardManagerProvider, exoPlayerFactoryProvider, mediaUtilsProvider);
  }

  @Override
  public void injectMembers(AssetUploadMediaActivity instance) {
    // Each provider is queried once per call, so injecting the same activity twice may yield
    // different objects unless the binding is scoped.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
    injectExoPlayerFactory(instance, exoPlayerFactoryProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
  }

  public static void injectKeyboardManager(AssetUploadMediaActivity instance,
      KeyboardManager keyboardManager) {
    // The setters write the activity's fields directly, so these fields must stay non-private and
    // visible from this package; making them private would stop this assignment from compiling.
    instance.keyboardManager = keyboardManager;
  }

  public static void injectExoPlayerFactory(AssetUploadMediaActivity instance,
      ExoPlayerFactory exoPlayerFactory) {
    instance.exoPlayerFactory = exoPlayerFactory;
  }

  public static void injectMediaUtils(AssetUploadMediaActivity instance, MediaUtils mediaUtils) {
    instance.mediaUtils = mediaUtils;
  }
}
