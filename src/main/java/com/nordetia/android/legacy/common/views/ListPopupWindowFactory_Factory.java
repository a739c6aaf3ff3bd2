/*
 * Dagger factory for the generic ListPopupWindowFactory, which gets its Activity from a provider.
 * The type parameter is only carried through to the product.
 */
package com.nordetia.android.legacy.common.views;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListPopupWindowFactory_Factory<T> implements Factory<ListPopupWindowFactory<T>> {
  private final Provider<Activity> contextProvider;

  public ListPopupWindowFactory_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Asks the provider for the Activity on every call, so each call returns a new
  // ListPopupWindowFactory.
  @Override
  public ListPopupWindowFactory<T> get() {
    return newInstance(contextProvider.get());
  }

  public static <T> ListPopupWindowFactory_Factory<T> create(
      Provider<Activity> contextProvider) {
    return new ListPopupWindowFactory_Factory<T>(contextProvider);
  }

  public static <T> ListPopupWindowFactory<T> newInstance(Activity context) {
    return new ListPopupWindowFactory<T>(context);
  }
}
