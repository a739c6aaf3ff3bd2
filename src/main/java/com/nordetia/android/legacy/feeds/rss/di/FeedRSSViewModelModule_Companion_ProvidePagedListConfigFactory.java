/*
 * Supplies the PagedList.Config produced by the companion object of FeedRSSViewModelModule. get
 * forwards to providePagedListConfig, and create hands out one shared factory.
 */
package com.nordetia.android.legacy.feeds.rss.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedRSSViewModelModule_Companion_ProvidePagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedListConfig();
  }

  public static FeedRSSViewModelModule_Companion_ProvidePagedListConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedListConfig() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing config fails here.
    return Preconditions.checkNotNullFromProvides(FeedRSSViewModelModule.Companion.providePagedListConfig());
  }

  private static final class InstanceHolder {
    private static final FeedRSSViewModelModule_Companion_ProvidePagedListConfigFactory INSTANCE = new FeedRSSViewModelModule_Companion_ProvidePagedListConfigFactory();
  }
}
