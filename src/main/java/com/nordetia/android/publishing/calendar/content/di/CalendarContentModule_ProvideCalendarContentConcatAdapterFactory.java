/*
 * Supplies the ConcatAdapter that joins a TrendingContentAdapter with a sticky-side-header adapter
 * of CalendarItem rows. Each get() call fetches both adapters from their providers and hands them
 * to the module's provide method through the static helper. That helper is the one place where the
 * module's result is checked for null. The static create method only wraps the module and the two
 * providers.
 */
package com.nordetia.android.publishing.calendar.content.di;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem;
import com.nordetia.android.publishing.calendar.content.message.ui.stickysideheader.StickySideHeaderRecyclerViewAdapter;
import com.nordetia.android.publishing.calendar.content.trendingcontent.ui.TrendingContentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarContentModule_ProvideCalendarContentConcatAdapterFactory implements Factory<ConcatAdapter> {
  private final CalendarContentModule module;

  private final Provider<TrendingContentAdapter> trendingContentAdapterProvider;

  /**
   * The value from this provider is always passed to the module as the second adapter, after the
   * trending adapter.
   */
  private final Provider<StickySideHeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CalendarItem>> dateContentListAdapterProvider;

  public CalendarContentModule_ProvideCalendarContentConcatAdapterFactory(CalendarContentModule module,
      Provider<TrendingContentAdapter> trendingContentAdapterProvider,
      Provider<StickySideHeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CalendarItem>> dateContentListAdapterProvider) {
    this.module = module;
    this.trendingContentAdapterProvider = trendingContentAdapterProvider;
    this.dateContentListAdapterProvider = dateContentListAdapterProvider;
  }

  @Override
  public ConcatAdapter get() {
    // Both providers are read again on every call and nothing is cached here, so whether the
    // adapters are shared or fresh depends on how their providers are bound.
    return provideCalendarContentConcatAdapter(module, trendingContentAdapterProvider.get(), dateContentListAdapterProvider.get());
  }

  public static CalendarContentModule_ProvideCalendarContentConcatAdapterFactory create(
      CalendarContentModule module, Provider<TrendingContentAdapter> trendingContentAdapterProvider,
      Provider<StickySideHeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CalendarItem>> dateContentListAdapterProvider) {
    return new CalendarContentModule_ProvideCalendarContentConcatAdapterFactory(module, trendingContentAdapterProvider, dateContentListAdapterProvider);
  }

  public static ConcatAdapter provideCalendarContentConcatAdapter(CalendarContentModule instance,
      TrendingContentAdapter trendingContentAdapter,
      StickySideHeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CalendarItem> dateContentListAdapter) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of passing null on to the RecyclerView.
    return Preconditions.checkNotNull(instance.provideCalendarContentConcatAdapter(trendingContentAdapter, dateContentListAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
