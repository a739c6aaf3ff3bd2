/*
 * Supplies FeedInboxMessageAdapter instances from three providers: a layout inflater, a text
 * formatter and an inline action event emitter. get resolves each provider in constructor order
 * and passes the results to newInstance, which calls the adapter constructor. Each get call
 * therefore yields a new adapter.
 */
package com.nordetia.android.feeds.view.inboxmessage;

import android.view.LayoutInflater;

import com.nordetia.android.feeds.InlineActionEventEmitter;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedInboxMessageAdapter_Factory implements Factory<FeedInboxMessageAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<InlineActionEventEmitter> emitterProvider;

  public FeedInboxMessageAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider) {
    this.inflaterProvider = inflaterProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.emitterProvider = emitterProvider;
  }

  @Override
  public FeedInboxMessageAdapter get() {
    // Each provider is asked again on every call. Whether the same inflater, formatter or emitter
    // comes back depends on how those providers are bound.
    return newInstance(inflaterProvider.get(), textFormatterProvider.get(), emitterProvider.get());
  }

  public static FeedInboxMessageAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider) {
    return new FeedInboxMessageAdapter_Factory(inflaterProvider, textFormatterProvider, emitterProvider);
  }

  public static FeedInboxMessageAdapter newInstance(LayoutInflater inflater,
      TextFormatter textFormatter, InlineActionEventEmitter emitter) {
    return new FeedInboxMessageAdapter(inflater, textFormatter, emitter);
  }
}
