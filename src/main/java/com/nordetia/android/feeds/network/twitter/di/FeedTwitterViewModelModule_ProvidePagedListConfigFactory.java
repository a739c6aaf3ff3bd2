/*
 * Dagger factory for the Twitter module's static paging-config method; create() hands out one
 * shared factory, and each get() calls the module method again, so every request gets a newly
 * built PagedList.Config.
 */
package com.nordetia.android.feeds.network.twitter.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedTwitterViewModelModule_ProvidePagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedListConfig();
  }

  public static FeedTwitterViewModelModule_ProvidePagedListConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedListConfig() {
    // The module method is not marked @Nullable, so a null result throws here instead of being
    // injected.
    return Preconditions.checkNotNull(FeedTwitterViewModelModule.providePagedListConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FeedTwitterViewModelModule_ProvidePagedListConfigFactory INSTANCE = new FeedTwitterViewModelModule_ProvidePagedListConfigFactory();
  }
}
