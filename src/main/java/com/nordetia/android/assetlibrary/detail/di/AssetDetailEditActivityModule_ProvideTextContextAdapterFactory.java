/*
 * Wraps the module's text-context adapter method in a Factory. Each get() resolves the activity,
 * calls the module method and rejects a null result.
 */
package com.nordetia.android.assetlibrary.detail.di;

import android.app.Activity;
import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetDetailEditActivityModule_ProvideTextContextAdapterFactory implements Factory<ArrayAdapter<String>> {
  private final Provider<Activity> activityProvider;

  public AssetDetailEditActivityModule_ProvideTextContextAdapterFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    return provideTextContextAdapter(activityProvider.get());
  }

  public static AssetDetailEditActivityModule_ProvideTextContextAdapterFactory create(
      Provider<Activity> activityProvider) {
    return new AssetDetailEditActivityModule_ProvideTextContextAdapterFactory(activityProvider);
  }

  /**
   * A null return from the module makes checkNotNull throw a NullPointerException with the given
   * message.
   */
  public static ArrayAdapter<String> provideTextContextAdapter(Activity activity) {
    return Preconditions.checkNotNull(AssetDetailEditActivityModule.provideTextContextAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
