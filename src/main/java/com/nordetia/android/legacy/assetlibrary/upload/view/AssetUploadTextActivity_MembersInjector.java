/*
 * Injects the single keyboardManager field of an AssetUploadTextActivity. Every injectMembers call
 * asks the provider for a value and assigns it directly.
 */
package com.nordetia.android.legacy.assetlibrary.upload.view;

import com.nordetia.android.legacy.util.KeyboardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetUploadTextActivity_MembersInjector implements MembersInjector<AssetUploadTextActivity> {
  private final Provider<KeyboardManager> keyboardManagerProvider;

  public AssetUploadTextActivity_MembersInjector(
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  public static MembersInjector<AssetUploadTextActivity> create(
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new AssetUploadTextActivity_MembersInjector(keyboardManagerProvider);
  }

  @Override
  public void injectMembers(AssetUploadTextActivity instance) {
    // A second injectMembers call replaces the field with whatever the provider returns at that
    // moment, which is a new object unless the binding is scoped.
    injectKeyboardManager(instance, keyboardManagerProvider.get());
  }

  public static void injectKeyboardManager(AssetUploadTextActivity instance,
      KeyboardManager keyboardManager) {
    instance.keyboardManager = keyboardManager;
  }
}
