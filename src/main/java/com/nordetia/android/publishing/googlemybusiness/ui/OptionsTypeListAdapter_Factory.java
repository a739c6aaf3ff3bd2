/*
 * Creates OptionsTypeListAdapter instances, each built around a LayoutInflater taken from the
 * stored provider at the moment get() is called.
 */
package com.nordetia.android.publishing.googlemybusiness.ui;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionsTypeListAdapter_Factory implements Factory<OptionsTypeListAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public OptionsTypeListAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public OptionsTypeListAdapter get() {
    // A new adapter is made on every get(). The inflater is fetched each time too, so its
    // binding's scope decides whether adapters share one.
    return newInstance(layoutInflaterProvider.get());
  }

  public static OptionsTypeListAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new OptionsTypeListAdapter_Factory(layoutInflaterProvider);
  }

  public static OptionsTypeListAdapter newInstance(LayoutInflater layoutInflater) {
    return new OptionsTypeListAdapter(layoutInflater);
  }
}
