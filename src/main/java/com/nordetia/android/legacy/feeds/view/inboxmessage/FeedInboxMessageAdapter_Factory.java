/*
 * Supplies FeedInboxMessageAdapter instances to Dagger. It keeps a text-formatter provider and an
 * inline-action emitter provider. Each get() pulls one value from each provider and hands both to
 * newInstance, which calls the adapter constructor.
 */
package com.nordetia.android.legacy.feeds.view.inboxmessage;

import com.nordetia.android.legacy.inbox.InlineActionEventEmitter;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedInboxMessageAdapter_Factory implements Factory<FeedInboxMessageAdapter> {
  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<InlineActionEventEmitter> emitterProvider;

  public FeedInboxMessageAdapter_Factory(Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider) {
    this.textFormatterProvider = textFormatterProvider;
    this.emitterProvider = emitterProvider;
  }

  @Override
  public FeedInboxMessageAdapter get() {
    // A new adapter is built on every call. The formatter and emitter are shared between adapters
    // only if their providers return the same objects.
    return newInstance(textFormatterProvider.get(), emitterProvider.get());
  }

  public static FeedInboxMessageAdapter_Factory create(Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider) {
    return new FeedInboxMessageAdapter_Factory(textFormatterProvider, emitterProvider);
  }

  public static FeedInboxMessageAdapter newInstance(TextFormatter textFormatter,
      InlineActionEventEmitter emitter) {
    return new FeedInboxMessageAdapter(textFormatter, emitter);
  }
}
