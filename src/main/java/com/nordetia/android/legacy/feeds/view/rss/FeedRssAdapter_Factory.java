/*
 * Supplies FeedRssAdapter instances to Dagger from a single TextFormatter provider. get() resolves
 * the formatter, and newInstance passes it to the adapter constructor, producing a new adapter on
 * each call.
 */
package com.nordetia.android.legacy.feeds.view.rss;

import com.nordetia.android.legacy.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedRssAdapter_Factory implements Factory<FeedRssAdapter> {
  private final Provider<TextFormatter> textFormatterProvider;

  public FeedRssAdapter_Factory(Provider<TextFormatter> textFormatterProvider) {
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public FeedRssAdapter get() {
    return newInstance(textFormatterProvider.get());
  }

  /**
   * Only stores the provider, and resolution waits until get().
   */
  public static FeedRssAdapter_Factory create(Provider<TextFormatter> textFormatterProvider) {
    return new FeedRssAdapter_Factory(textFormatterProvider);
  }

  public static FeedRssAdapter newInstance(TextFormatter textFormatter) {
    return new FeedRssAdapter(textFormatter);
  }
}
