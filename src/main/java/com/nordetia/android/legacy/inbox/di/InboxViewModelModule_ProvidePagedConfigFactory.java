/*
 * Supplies the inbox paging configuration to the Dagger graph by calling the companion's
 * providePagedConfig. A single factory instance is shared because the factory holds no
 * dependencies.
 */
package com.nordetia.android.legacy.inbox.di;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxViewModelModule_ProvidePagedConfigFactory implements Factory<PagedList.Config> {
  @Override
  public PagedList.Config get() {
    return providePagedConfig();
  }

  public static InboxViewModelModule_ProvidePagedConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws rather than passing null on
   * to consumers.
   */
  public static PagedList.Config providePagedConfig() {
    return Preconditions.checkNotNullFromProvides(InboxViewModelModule.Companion.providePagedConfig());
  }

  /**
   * The holder class delays building the shared instance until create() first touches it, and
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final InboxViewModelModule_ProvidePagedConfigFactory INSTANCE = new InboxViewModelModule_ProvidePagedConfigFactory();
  }
}
