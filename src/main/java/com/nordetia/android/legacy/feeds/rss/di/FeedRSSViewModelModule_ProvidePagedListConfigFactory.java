/*
 * Supplies the PagedList.Config from the static FeedRSSViewModelModule.providePagedListConfig, and
 * rejects a null result through checkNotNullFromProvides.
 */
package com.nordetia.android.legacy.feeds.rss.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedRSSViewModelModule_ProvidePagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedListConfig();
  }

  public static FeedRSSViewModelModule_ProvidePagedListConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedListConfig() {
    return Preconditions.checkNotNullFromProvides(FeedRSSViewModelModule.providePagedListConfig());
  }

  /**
   * The JVM initializes this nested class only on first access, so the single instance is created
   * lazily and only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final FeedRSSViewModelModule_ProvidePagedListConfigFactory INSTANCE = new FeedRSSViewModelModule_ProvidePagedListConfigFactory();
  }
}
