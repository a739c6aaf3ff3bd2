/*
 * Dagger factory for the horizontal carousel layout manager. It keeps a Context provider, and
 * get() resolves the context and delegates to ReportsFragmentModule.provideCarouselLayoutManager,
 * rejecting a null result. The factory itself caches nothing, so each get() builds a new layout
 * manager.
 */
package com.nordetia.android.reports.list.di;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportsFragmentModule_ProvideCarouselLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<Context> contextProvider;

  public ReportsFragmentModule_ProvideCarouselLayoutManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // The context is resolved on every call rather than stored, so each layout manager uses
    // whatever the provider currently returns.
    return provideCarouselLayoutManager(contextProvider.get());
  }

  public static ReportsFragmentModule_ProvideCarouselLayoutManagerFactory create(
      Provider<Context> contextProvider) {
    return new ReportsFragmentModule_ProvideCarouselLayoutManagerFactory(contextProvider);
  }

  public static RecyclerView.LayoutManager provideCarouselLayoutManager(Context context) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null, and otherwise passes the value through unchanged.
    return Preconditions.checkNotNull(ReportsFragmentModule.provideCarouselLayoutManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
