/*
 * Supplies FindContentActionAdapter to Dagger by taking a LayoutInflater from the stored provider
 * on each get() and handing it to the adapter's constructor.
 */
package com.nordetia.android.publishing.calendar.content.trendingcontent.ui;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindContentActionAdapter_Factory implements Factory<FindContentActionAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  public FindContentActionAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
  }

  @Override
  public FindContentActionAdapter get() {
    // A new adapter is built per call, and the inflater is fetched from the provider each time
    // rather than once at construction.
    return newInstance(layoutInflaterProvider.get());
  }

  public static FindContentActionAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider) {
    return new FindContentActionAdapter_Factory(layoutInflaterProvider);
  }

  public static FindContentActionAdapter newInstance(LayoutInflater layoutInflater) {
    return new FindContentActionAdapter(layoutInflater);
  }
}
