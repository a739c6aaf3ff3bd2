/*
 * Dagger factory for the paging config, which has no dependencies. get() calls the static module
 * method, so each call builds a new PagedList.Config, while create() always returns one shared
 * factory.
 */
package com.nordetia.android.reviews.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewsViewModelModule_ProvidePagedConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedConfig();
  }

  public static ReviewsViewModelModule_ProvidePagedConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedConfig() {
    return Preconditions.checkNotNull(ReviewsViewModelModule.providePagedConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Class initialization runs once, so INSTANCE is built a single time, on the first create()
   * call, even across threads.
   */
  private static final class InstanceHolder {
    private static final ReviewsViewModelModule_ProvidePagedConfigFactory INSTANCE = new ReviewsViewModelModule_ProvidePagedConfigFactory();
  }
}
