/*
 * Dagger Factory that assembles a ReviewsMessageAdapter from a TextFormatter, an
 * InlineActionEventEmitter and an InboxMessageDiffUtilItemCallback. The constructor and create()
 * only store the three providers. get() resolves them and passes the values to newInstance, which
 * calls the adapter constructor in that same order. Each get() builds a new adapter.
 */
package com.nordetia.android.legacy.reviews.views.recyclerview;

import com.nordetia.android.legacy.inbox.InlineActionEventEmitter;
import com.nordetia.android.legacy.inbox.views.InboxMessageDiffUtilItemCallback;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsMessageAdapter_Factory implements Factory<ReviewsMessageAdapter> {
  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<InlineActionEventEmitter> emitterProvider;

  private final Provider<InboxMessageDiffUtilItemCallback> itemCallbackProvider;

  public ReviewsMessageAdapter_Factory(Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider,
      Provider<InboxMessageDiffUtilItemCallback> itemCallbackProvider) {
    this.textFormatterProvider = textFormatterProvider;
    this.emitterProvider = emitterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReviewsMessageAdapter get() {
    // Java evaluates arguments left to right, so the formatter is resolved first, then the
    // emitter, then the callback. If any provider throws, no adapter is built and the providers
    // after it are not called.
    return newInstance(textFormatterProvider.get(), emitterProvider.get(), itemCallbackProvider.get());
  }

  public static ReviewsMessageAdapter_Factory create(Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider,
      Provider<InboxMessageDiffUtilItemCallback> itemCallbackProvider) {
    return new ReviewsMessageAdapter_Factory(textFormatterProvider, emitterProvider, itemCallbackProvider);
  }

  public static ReviewsMessageAdapter newInstance(TextFormatter textFormatter,
      InlineActionEventEmitter emitter, InboxMessageDiffUtilItemCallback itemCallback) {
    return new ReviewsMessageAdapter(textFormatter, emitter, itemCallback);
  }
}
