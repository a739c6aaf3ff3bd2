/*
 * Dagger factory for the ListPopupWindowFactory binding in AssetUploadTextActivityModule. get()
 * takes the Activity from its provider, passes it to the module method and null-checks the result.
 * Callers therefore either receive a factory or injection fails.
 */
package com.nordetia.android.assetlibrary.upload.di;

import android.app.Activity;

import com.nordetia.android.common.views.ListPopupWindowFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetUploadTextActivityModule_ProvideListPopupWindowFactoryFactory implements Factory<ListPopupWindowFactory<String>> {
  private final Provider<Activity> contextProvider;

  public AssetUploadTextActivityModule_ProvideListPopupWindowFactoryFactory(
      Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListPopupWindowFactory<String> get() {
    // A new popup factory is built on each call. Reuse within one activity comes from the
    // PerActivity scope on the module method.
    return provideListPopupWindowFactory(contextProvider.get());
  }

  public static AssetUploadTextActivityModule_ProvideListPopupWindowFactoryFactory create(
      Provider<Activity> contextProvider) {
    return new AssetUploadTextActivityModule_ProvideListPopupWindowFactoryFactory(contextProvider);
  }

  public static ListPopupWindowFactory<String> provideListPopupWindowFactory(Activity context) {
    ListPopupWindowFactory<String> instance = AssetUploadTextActivityModule.provideListPopupWindowFactory(context);
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
