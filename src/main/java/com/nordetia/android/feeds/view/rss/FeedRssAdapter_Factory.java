/*
 * Supplies FeedRssAdapter instances by pulling a layout inflater and a text formatter from its
 * providers and passing them to the adapter constructor. Each get call constructs a fresh adapter.
 */
package com.nordetia.android.feeds.view.rss;

import android.view.LayoutInflater;

import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRssAdapter_Factory implements Factory<FeedRssAdapter> {
  private final Provider<LayoutInflater> inflatorProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public FeedRssAdapter_Factory(Provider<LayoutInflater> inflatorProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.inflatorProvider = inflatorProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public FeedRssAdapter get() {
    return newInstance(inflatorProvider.get(), textFormatterProvider.get());
  }

  public static FeedRssAdapter_Factory create(Provider<LayoutInflater> inflatorProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new FeedRssAdapter_Factory(inflatorProvider, textFormatterProvider);
  }

  /**
   * Lets a caller that already holds an inflater and a formatter build the adapter directly, with
   * no providers involved.
   */
  public static FeedRssAdapter newInstance(LayoutInflater inflator, TextFormatter textFormatter) {
    return new FeedRssAdapter(inflator, textFormatter);
  }
}
