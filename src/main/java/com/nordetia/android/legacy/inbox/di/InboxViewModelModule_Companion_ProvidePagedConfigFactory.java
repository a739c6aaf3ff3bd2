/*
 * Supplies the paged-list configuration from InboxViewModelModule's companion. The factory takes
 * no inputs, so create always returns the single instance held by InstanceHolder.
 */
package com.nordetia.android.legacy.inbox.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxViewModelModule_Companion_ProvidePagedConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedConfig();
  }

  public static InboxViewModelModule_Companion_ProvidePagedConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedConfig() {
    // A null config from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InboxViewModelModule.Companion.providePagedConfig());
  }

  // The JVM initializes INSTANCE only when create first touches this holder class.
  private static final class InstanceHolder {
    private static final InboxViewModelModule_Companion_ProvidePagedConfigFactory INSTANCE = new InboxViewModelModule_Companion_ProvidePagedConfigFactory();
  }
}
