/*
 * Builds SuggestedLocationAdapter for Dagger from a context provider, a layout provider and an
 * item-list provider. get reads all three on each call and passes them to newInstance, which calls
 * the adapter's constructor.
 */
package com.nordetia.android.publishing.location.ui;

import android.content.Context;

import com.nordetia.android.publishing.location.repository.domain.LocationItem;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SuggestedLocationAdapter_Factory implements Factory<SuggestedLocationAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a boxed Integer, because providers cannot carry primitives. The value is unboxed when
   * passed to newInstance's int parameter.
   */
  private final Provider<Integer> layoutProvider;

  private final Provider<List<LocationItem>> itemsProvider;

  public SuggestedLocationAdapter_Factory(Provider<Context> contextProvider,
      Provider<Integer> layoutProvider, Provider<List<LocationItem>> itemsProvider) {
    this.contextProvider = contextProvider;
    this.layoutProvider = layoutProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public SuggestedLocationAdapter get() {
    // A null from layoutProvider would throw NullPointerException at the unboxing, before the
    // adapter is built.
    return newInstance(contextProvider.get(), layoutProvider.get(), itemsProvider.get());
  }

  public static SuggestedLocationAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Integer> layoutProvider, Provider<List<LocationItem>> itemsProvider) {
    return new SuggestedLocationAdapter_Factory(contextProvider, layoutProvider, itemsProvider);
  }

  /**
   * The argument order, context then layout then items, must match the SuggestedLocationAdapter
   * constructor.
   */
  public static SuggestedLocationAdapter newInstance(Context context, int layout,
      List<LocationItem> items) {
    return new SuggestedLocationAdapter(context, layout, items);
  }
}
