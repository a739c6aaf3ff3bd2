/*
 * Exposes FeedRSSViewModelModule.providePagedListConfig as a provider of PagedList.Config. It
 * holds no state, so create hands out a single shared instance.
 */
package com.nordetia.android.feeds.rss.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class FeedRSSViewModelModule_ProvidePagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedListConfig();
  }

  public static FeedRSSViewModelModule_ProvidePagedListConfigFactory create() {
    // InstanceHolder is initialised on first use, and class loading guarantees that INSTANCE is
    // created exactly once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedListConfig() {
    // Each call builds a new Config through the module method; if that method returned null, a
    // NullPointerException with this message would be thrown instead.
    return Preconditions.checkNotNull(FeedRSSViewModelModule.providePagedListConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FeedRSSViewModelModule_ProvidePagedListConfigFactory INSTANCE = new FeedRSSViewModelModule_ProvidePagedListConfigFactory();
  }
}
