/*
 * Dagger factory for the unscoped Groupie adapter. It needs no inputs, so one shared factory
 * instance serves every request, while get() still returns a new adapter on each call.
 */
package com.nordetia.android.reports.list.di;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportsFragmentModule_ProvideAdapterFactory implements Factory<GroupAdapter<GroupieViewHolder>> {
  @Override
  public GroupAdapter<GroupieViewHolder> get() {
    return provideAdapter();
  }

  public static ReportsFragmentModule_ProvideAdapterFactory create() {
    // InstanceHolder's field is created on the first call, through the JVM's lazy class
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static GroupAdapter<GroupieViewHolder> provideAdapter() {
    // Throws NullPointerException with this message if the module method returns null; otherwise
    // the adapter is returned as is.
    return Preconditions.checkNotNull(ReportsFragmentModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReportsFragmentModule_ProvideAdapterFactory INSTANCE = new ReportsFragmentModule_ProvideAdapterFactory();
  }
}
