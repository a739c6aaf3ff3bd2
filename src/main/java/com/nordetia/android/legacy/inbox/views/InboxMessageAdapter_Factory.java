/*
 * Builds InboxMessageAdapter instances from a text formatter and an inline action event emitter.
 * get asks both providers for a value on every call and passes them to newInstance, so each call
 * yields a new adapter. newInstance can also be called directly with dependencies the caller
 * already has.
 */
package com.nordetia.android.legacy.inbox.views;

import com.nordetia.android.legacy.inbox.InlineActionEventEmitter;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxMessageAdapter_Factory implements Factory<InboxMessageAdapter> {
  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<InlineActionEventEmitter> emitterProvider;

  public InboxMessageAdapter_Factory(Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider) {
    this.textFormatterProvider = textFormatterProvider;
    this.emitterProvider = emitterProvider;
  }

  @Override
  public InboxMessageAdapter get() {
    // The formatter is requested before the emitter, which matters only if the providers have side
    // effects.
    return newInstance(textFormatterProvider.get(), emitterProvider.get());
  }

  public static InboxMessageAdapter_Factory create(
      Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider) {
    return new InboxMessageAdapter_Factory(textFormatterProvider, emitterProvider);
  }

  public static InboxMessageAdapter newInstance(TextFormatter textFormatter,
      InlineActionEventEmitter emitter) {
    return new InboxMessageAdapter(textFormatter, emitter);
  }
}
