/*
 * Dagger factory for the GroupAdapter that ReportDetailActivityModule supplies. The module method
 * takes no inputs, so one shared factory instance is handed out. get() delegates to the static
 * provideAdapter, which adds a null check on the module's result.
 */
package com.nordetia.android.reports.detail.di;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportDetailActivityModule_ProvideAdapterFactory implements Factory<GroupAdapter<GroupieViewHolder>> {
  @Override
  public GroupAdapter<GroupieViewHolder> get() {
    return provideAdapter();
  }

  public static ReportDetailActivityModule_ProvideAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupAdapter<GroupieViewHolder> provideAdapter() {
    // If the module method returned null, checkNotNull throws a NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(ReportDetailActivityModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReportDetailActivityModule_ProvideAdapterFactory INSTANCE = new ReportDetailActivityModule_ProvideAdapterFactory();
  }
}
