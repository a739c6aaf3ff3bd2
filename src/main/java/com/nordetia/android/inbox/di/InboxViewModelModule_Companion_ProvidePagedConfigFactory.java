/*
 * Supplies the paging configuration from the companion object of InboxViewModelModule, refusing a
 * null result.
 */
package com.nordetia.android.inbox.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxViewModelModule_Companion_ProvidePagedConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedConfig();
  }

  public static InboxViewModelModule_Companion_ProvidePagedConfigFactory create() {
    // The factory has no dependencies and no state, so every create call returns one shared
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedConfig() {
    return Preconditions.checkNotNull(InboxViewModelModule.Companion.providePagedConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first use of INSTANCE, which makes creation lazy and done
     * once.
     */
    private static final InboxViewModelModule_Companion_ProvidePagedConfigFactory INSTANCE = new InboxViewModelModule_Companion_ProvidePagedConfigFactory();
  }
}
