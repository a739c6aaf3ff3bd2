/*
 * Dagger factory that builds an ImagePagerAdapter from a Context and a LayoutInflater. get pulls a
 * value from each provider on every call and hands them to newInstance, so each call constructs a
 * new adapter. create only wraps the providers and resolves nothing until get runs.
 */
package com.nordetia.android.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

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

  public static ImagePagerAdapter newInstance(Context context, LayoutInflater inflater) {
    return new ImagePagerAdapter(context, inflater);
  }
}
