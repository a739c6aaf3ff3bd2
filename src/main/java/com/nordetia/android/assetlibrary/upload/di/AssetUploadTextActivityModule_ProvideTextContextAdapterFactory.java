/*
 * Dagger factory for the text context ArrayAdapter. get() reads the Activity from its provider and
 * delegates to AssetUploadTextActivityModule.provideTextContextAdapter. It null-checks the adapter
 * before returning it.
 */
package com.nordetia.android.assetlibrary.upload.di;

import android.app.Activity;
import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetUploadTextActivityModule_ProvideTextContextAdapterFactory implements Factory<ArrayAdapter<String>> {
  private final Provider<Activity> contextProvider;

  public AssetUploadTextActivityModule_ProvideTextContextAdapterFactory(
      Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    // Each call builds a new three-entry adapter. The module's PerActivity scope is what keeps one
    // adapter for each activity.
    return provideTextContextAdapter(contextProvider.get());
  }

  public static AssetUploadTextActivityModule_ProvideTextContextAdapterFactory create(
      Provider<Activity> contextProvider) {
    return new AssetUploadTextActivityModule_ProvideTextContextAdapterFactory(contextProvider);
  }

  public static ArrayAdapter<String> provideTextContextAdapter(Activity context) {
    ArrayAdapter<String> instance = AssetUploadTextActivityModule.provideTextContextAdapter(context);
    // Null is refused here because the module method is not marked Nullable.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
