/*
 * Supplies the paging configuration from a static method on InboxViewModelModule itself, refusing
 * a null result.
 */
package com.nordetia.android.inbox.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxViewModelModule_ProvidePagedConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedConfig();
  }

  public static InboxViewModelModule_ProvidePagedConfigFactory create() {
    // The factory has no fields, so one shared instance from the holder serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static PagedList.Config providePagedConfig() {
    // get() and direct static callers both pass through this null check.
    return Preconditions.checkNotNull(InboxViewModelModule.providePagedConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final InboxViewModelModule_ProvidePagedConfigFactory INSTANCE = new InboxViewModelModule_ProvidePagedConfigFactory();
  }
}
