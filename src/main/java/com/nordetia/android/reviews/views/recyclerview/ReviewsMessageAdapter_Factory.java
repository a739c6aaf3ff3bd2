/*
 * Creates ReviewsMessageAdapter from four injected dependencies: an inflater, a TextFormatter, an
 * InlineActionEventEmitter and an InboxMessageDiffUtilItemCallback. create() and the constructor
 * only keep the providers, and get() resolves all four in constructor order and passes them to
 * newInstance. Callers that already hold the four values can call newInstance directly and skip
 * the providers.
 */
package com.nordetia.android.reviews.views.recyclerview;

import android.view.LayoutInflater;

import com.nordetia.android.feeds.InlineActionEventEmitter;
import com.nordetia.android.inbox.views.InboxMessageDiffUtilItemCallback;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsMessageAdapter_Factory implements Factory<ReviewsMessageAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<InlineActionEventEmitter> emitterProvider;

  /**
   * The diff callback type comes from the inbox package, so any change to its constructor or
   * binding also affects how this adapter is built.
   */
  private final Provider<InboxMessageDiffUtilItemCallback> itemCallbackProvider;

  public ReviewsMessageAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider,
      Provider<InboxMessageDiffUtilItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.emitterProvider = emitterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReviewsMessageAdapter get() {
    // The providers are called left to right, once per get(); if one throws, construction stops
    // before the adapter exists.
    return newInstance(inflaterProvider.get(), textFormatterProvider.get(), emitterProvider.get(), itemCallbackProvider.get());
  }

  public static ReviewsMessageAdapter_Factory create(Provider<LayoutInflater> inflaterProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider,
      Provider<InboxMessageDiffUtilItemCallback> itemCallbackProvider) {
    return new ReviewsMessageAdapter_Factory(inflaterProvider, textFormatterProvider, emitterProvider, itemCallbackProvider);
  }

  /**
   * The argument order here must match the ReviewsMessageAdapter constructor, because values are
   * passed straight through without any checks.
   */
  public static ReviewsMessageAdapter newInstance(LayoutInflater inflater,
      TextFormatter textFormatter, InlineActionEventEmitter emitter,
      InboxMessageDiffUtilItemCallback itemCallback) {
    return new ReviewsMessageAdapter(inflater, textFormatter, emitter, itemCallback);
  }
}
