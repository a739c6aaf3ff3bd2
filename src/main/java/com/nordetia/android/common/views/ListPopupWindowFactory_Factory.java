/*
 * Supplies ListPopupWindowFactory instances through Dagger for any element type T. get() takes an
 * Activity from the provider on each call and passes it to newInstance, which builds the factory.
 * The type parameter is carried through without being checked.
 */
package com.nordetia.android.common.views;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListPopupWindowFactory_Factory<T> implements Factory<ListPopupWindowFactory<T>> {
  private final Provider<Activity> contextProvider;

  public ListPopupWindowFactory_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListPopupWindowFactory<T> get() {
    return newInstance(contextProvider.get());
  }

  public static <T> ListPopupWindowFactory_Factory<T> create(
      Provider<Activity> contextProvider) {
    // T is only a compile-time label here, so factories created for different element types behave
    // the same at runtime.
    return new ListPopupWindowFactory_Factory<T>(contextProvider);
  }

  public static <T> ListPopupWindowFactory<T> newInstance(Activity activity) {
    return new ListPopupWindowFactory<T>(activity);
  }
}
