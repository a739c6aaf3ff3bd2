/*
 * Supplies the paging configuration taken from MediaPickerModule's companion.
 */
package com.nordetia.mediapicker.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPickerModule_ProvidePagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedListConfig();
  }

  /**
   * Every call returns one shared stateless factory, created lazily when the holder class first
   * loads.
   */
  public static MediaPickerModule_ProvidePagedListConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedListConfig() {
    // A null config from the companion throws a NullPointerException here instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(MediaPickerModule.Companion.providePagedListConfig());
  }

  private static final class InstanceHolder {
    private static final MediaPickerModule_ProvidePagedListConfigFactory INSTANCE = new MediaPickerModule_ProvidePagedListConfigFactory();
  }
}
