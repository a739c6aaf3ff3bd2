/*
 * Wraps the module's popup-factory method in a Factory so the graph can create the object on
 * demand. Each get() resolves the activity from the provider and calls the module's method again.
 * The result is then checked for null.
 */
package com.nordetia.android.assetlibrary.detail.di;

import android.app.Activity;

import com.nordetia.android.common.views.ListPopupWindowFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetDetailEditActivityModule_ProvideListPopupWindowFactoryFactory implements Factory<ListPopupWindowFactory<String>> {
  /**
   * Called contextProvider, but it holds an Activity. Its value is passed to the module method as
   * that method's only argument.
   */
  private final Provider<Activity> contextProvider;

  public AssetDetailEditActivityModule_ProvideListPopupWindowFactoryFactory(
      Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListPopupWindowFactory<String> get() {
    return provideListPopupWindowFactory(contextProvider.get());
  }

  public static AssetDetailEditActivityModule_ProvideListPopupWindowFactoryFactory create(
      Provider<Activity> contextProvider) {
    return new AssetDetailEditActivityModule_ProvideListPopupWindowFactoryFactory(contextProvider);
  }

  /**
   * If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
   * with the given message instead of letting null into the graph.
   */
  public static ListPopupWindowFactory<String> provideListPopupWindowFactory(Activity context) {
    return Preconditions.checkNotNull(AssetDetailEditActivityModule.provideListPopupWindowFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
