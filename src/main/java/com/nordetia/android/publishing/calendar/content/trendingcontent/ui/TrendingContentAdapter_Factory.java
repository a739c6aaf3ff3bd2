/*
 * Supplies TrendingContentAdapter to Dagger: each get() takes a LayoutInflater and a ConcatAdapter
 * from the stored providers and passes both to the adapter's constructor via newInstance.
 */
package com.nordetia.android.publishing.calendar.content.trendingcontent.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.ConcatAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingContentAdapter_Factory implements Factory<TrendingContentAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * Typed only as ConcatAdapter, so which concatenated adapter arrives depends on how the
   * component binds that type; the field name points at the find-content one.
   */
  private final Provider<ConcatAdapter> findContentConcatAdapterProvider;

  public TrendingContentAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ConcatAdapter> findContentConcatAdapterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.findContentConcatAdapterProvider = findContentConcatAdapterProvider;
  }

  @Override
  public TrendingContentAdapter get() {
    // A new TrendingContentAdapter is built per call, so it owns no adapter state shared with
    // earlier instances beyond what the providers share.
    return newInstance(layoutInflaterProvider.get(), findContentConcatAdapterProvider.get());
  }

  public static TrendingContentAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ConcatAdapter> findContentConcatAdapterProvider) {
    return new TrendingContentAdapter_Factory(layoutInflaterProvider, findContentConcatAdapterProvider);
  }

  public static TrendingContentAdapter newInstance(LayoutInflater layoutInflater,
      ConcatAdapter findContentConcatAdapter) {
    return new TrendingContentAdapter(layoutInflater, findContentConcatAdapter);
  }
}
