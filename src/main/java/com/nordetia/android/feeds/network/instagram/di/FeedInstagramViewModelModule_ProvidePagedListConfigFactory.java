/*
 * Supplies the feed's paging config whenever get() is called, each time delegating to the module's
 * static provider method.
 */
package com.nordetia.android.feeds.network.instagram.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedInstagramViewModelModule_ProvidePagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedListConfig();
  }

  public static FeedInstagramViewModelModule_ProvidePagedListConfigFactory create() {
    // Returns one shared instance kept in a nested holder class, which is created lazily the first
    // time the holder is touched, under the JVM's class initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedListConfig() {
    // A null from the module method fails here with a NullPointerException carrying this message
    // instead of reaching consumers.
    return Preconditions.checkNotNull(FeedInstagramViewModelModule.providePagedListConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FeedInstagramViewModelModule_ProvidePagedListConfigFactory INSTANCE = new FeedInstagramViewModelModule_ProvidePagedListConfigFactory();
  }
}
