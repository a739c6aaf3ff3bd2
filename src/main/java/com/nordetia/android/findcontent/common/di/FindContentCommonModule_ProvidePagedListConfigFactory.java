/*
 * Supplies the PagedList.Config by delegating to FindContentCommonModule.providePagedListConfig.
 * The factory needs no providers, so create always hands back one shared instance.
 */
package com.nordetia.android.findcontent.common.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindContentCommonModule_ProvidePagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedListConfig();
  }

  public static FindContentCommonModule_ProvidePagedListConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedListConfig() {
    return Preconditions.checkNotNull(FindContentCommonModule.providePagedListConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialised on the first call to create, which makes the single factory
   * instance lazy and thread-safe through class initialisation.
   */
  private static final class InstanceHolder {
    private static final FindContentCommonModule_ProvidePagedListConfigFactory INSTANCE = new FindContentCommonModule_ProvidePagedListConfigFactory();
  }
}
