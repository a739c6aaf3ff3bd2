/*
 * Dagger factory for ImagePagerAdapter. create() wraps a Context provider and a LayoutInflater
 * provider, and get() pulls one value from each and hands both to newInstance(), which calls the
 * adapter constructor directly.
 */
package com.nordetia.android.legacy.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ImagePagerAdapter from the Context and LayoutInflater the providers
 * return at that moment; nothing is cached.
 */
public final class ImagePagerAdapter_Factory implements Factory<ImagePagerAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ImagePagerAdapter_Factory(Provider<Context> contextProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.contextProvider = contextProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public ImagePagerAdapter get() {
    return newInstance(contextProvider.get(), inflaterProvider.get());
  }

  public static ImagePagerAdapter_Factory create(Provider<Context> contextProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new ImagePagerAdapter_Factory(contextProvider, inflaterProvider);
  }

  /**
   * Static so generated code that already holds a Context and LayoutInflater can build the adapter
   * without going through any provider.
   */
  public static ImagePagerAdapter newInstance(Context context, LayoutInflater inflater) {
    return new ImagePagerAdapter(context, inflater);
  }
}
