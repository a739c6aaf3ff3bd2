/*
 * Dagger factory for ListDividerItemDecorator. It holds a Context provider, and get() resolves the
 * context and passes it to ReportsFragmentModule.provideListDividerItemDecorator. The result is
 * checked for null before it is returned. Nothing is cached here, so each get() call builds a new
 * decorator.
 */
package com.nordetia.android.reports.list.di;

import android.content.Context;

import com.nordetia.babylon.components.view.list.ListDividerItemDecorator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsFragmentModule_ProvideListDividerItemDecoratorFactory implements Factory<ListDividerItemDecorator> {
  private final Provider<Context> contextProvider;

  public ReportsFragmentModule_ProvideListDividerItemDecoratorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListDividerItemDecorator get() {
    // Resolves the context fresh on every call, so the decorator is built from the current
    // provider value.
    return provideListDividerItemDecorator(contextProvider.get());
  }

  public static ReportsFragmentModule_ProvideListDividerItemDecoratorFactory create(
      Provider<Context> contextProvider) {
    return new ReportsFragmentModule_ProvideListDividerItemDecoratorFactory(contextProvider);
  }

  public static ListDividerItemDecorator provideListDividerItemDecorator(Context context) {
    // A null from the module method turns into a NullPointerException carrying this message; any
    // other result is returned directly.
    return Preconditions.checkNotNull(ReportsFragmentModule.provideListDividerItemDecorator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
