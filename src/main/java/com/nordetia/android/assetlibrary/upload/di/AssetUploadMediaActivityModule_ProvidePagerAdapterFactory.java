/*
 * Dagger factory for the pager adapter binding in AssetUploadMediaActivityModule. get() takes a
 * FragmentManager from its provider and forwards it to the module's static method. It then rejects
 * a null result before returning the adapter.
 */
package com.nordetia.android.assetlibrary.upload.di;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.assetlibrary.upload.view.MediaUploadFragmentPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetUploadMediaActivityModule_ProvidePagerAdapterFactory implements Factory<MediaUploadFragmentPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public AssetUploadMediaActivityModule_ProvidePagerAdapterFactory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public MediaUploadFragmentPagerAdapter get() {
    // The factory itself keeps no adapter, so a new one is built on each call. The PerActivity
    // scope on the module method is what limits the activity to a single adapter.
    return providePagerAdapter(fragmentManagerProvider.get());
  }

  public static AssetUploadMediaActivityModule_ProvidePagerAdapterFactory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new AssetUploadMediaActivityModule_ProvidePagerAdapterFactory(fragmentManagerProvider);
  }

  public static MediaUploadFragmentPagerAdapter providePagerAdapter(
      FragmentManager fragmentManager) {
    MediaUploadFragmentPagerAdapter instance = AssetUploadMediaActivityModule.providePagerAdapter(fragmentManager);
    // The provider method is not marked Nullable, so a null adapter ends injection here with a
    // NullPointerException carrying this message instead of reaching the activity.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
