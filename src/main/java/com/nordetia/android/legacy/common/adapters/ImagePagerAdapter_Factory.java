package com.nordetia.android.legacy.common.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new ImagePagerAdapter from the Context the provider returns at that moment;
 * nothing is cached.
 */
public final class ImagePagerAdapter_Factory implements Factory<ImagePagerAdapter> {
  private final Provider<Context> contextProvider;

  public ImagePagerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagePagerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ImagePagerAdapter_Factory create(Provider<Context> contextProvider) {
    return new ImagePagerAdapter_Factory(contextProvider);
  }

  public static ImagePagerAdapter newInstance(Context context) {
    return new ImagePagerAdapter(context);
  }
}
