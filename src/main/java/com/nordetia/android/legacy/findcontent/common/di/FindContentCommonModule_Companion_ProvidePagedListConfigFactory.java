/*
 * Supplies the module companion's PagedList.Config to Dagger. The factory needs no inputs, so
 * create returns a single shared instance held in a nested holder class.
 */
package com.nordetia.android.legacy.findcontent.common.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindContentCommonModule_Companion_ProvidePagedListConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    // Each get calls the module method again, so the config object may differ between calls.
    return providePagedListConfig();
  }

  public static FindContentCommonModule_Companion_ProvidePagedListConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedListConfig() {
    return Preconditions.checkNotNullFromProvides(FindContentCommonModule.Companion.providePagedListConfig());
  }

  /**
   * The holder's static field is built the first time create reads it, and class initialization
   * runs only once, so every caller receives the same factory.
   */
  private static final class InstanceHolder {
    private static final FindContentCommonModule_Companion_ProvidePagedListConfigFactory INSTANCE = new FindContentCommonModule_Companion_ProvidePagedListConfigFactory();
  }
}
