/*
 * Adapts the static KeywordRollupFragmentModule.provideInboxMessageAdapter method to Dagger's
 * Factory interface. It stores providers for the inflater, the text formatter and the inline
 * action emitter. On each get() it pulls one value from each and hands them to the module method.
 * The static provideInboxMessageAdapter() here wraps that module call with a null check, so
 * callers that skip get() keep the same guarantee.
 */
package com.nordetia.android.keywordrollup;

import android.view.LayoutInflater;

import com.nordetia.android.feeds.InlineActionEventEmitter;
import com.nordetia.android.inbox.views.InboxMessageAdapter;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KeywordRollupFragmentModule_ProvideInboxMessageAdapterFactory implements Factory<InboxMessageAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<InlineActionEventEmitter> inlineActionEventEmitterProvider;

  public KeywordRollupFragmentModule_ProvideInboxMessageAdapterFactory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> inlineActionEventEmitterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.inlineActionEventEmitterProvider = inlineActionEventEmitterProvider;
  }

  @Override
  public InboxMessageAdapter get() {
    // The three dependencies are resolved at this call, not when the factory is created, so each
    // adapter request asks each provider again.
    return provideInboxMessageAdapter(layoutInflaterProvider.get(), textFormatterProvider.get(), inlineActionEventEmitterProvider.get());
  }

  public static KeywordRollupFragmentModule_ProvideInboxMessageAdapterFactory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> inlineActionEventEmitterProvider) {
    return new KeywordRollupFragmentModule_ProvideInboxMessageAdapterFactory(layoutInflaterProvider, textFormatterProvider, inlineActionEventEmitterProvider);
  }

  public static InboxMessageAdapter provideInboxMessageAdapter(LayoutInflater layoutInflater,
      TextFormatter textFormatter, InlineActionEventEmitter inlineActionEventEmitter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null. A broken binding therefore fails here instead of handing a null adapter
    // to the fragment.
    return Preconditions.checkNotNull(KeywordRollupFragmentModule.provideInboxMessageAdapter(layoutInflater, textFormatter, inlineActionEventEmitter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
