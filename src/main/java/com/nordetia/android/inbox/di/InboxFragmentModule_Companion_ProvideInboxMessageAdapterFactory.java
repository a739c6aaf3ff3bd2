/*
 * Builds the inbox message adapter for injection from a layout inflater, a text formatter and an
 * inline action emitter, each pulled from its own provider. The instance method get() and the
 * static provideInboxMessageAdapter end in the same null-checked call to the module's companion
 * method. Callers can either hold a factory made by create or call the static method with ready
 * values.
 */
package com.nordetia.android.inbox.di;

import android.view.LayoutInflater;

import com.nordetia.android.feeds.InlineActionEventEmitter;
import com.nordetia.android.inbox.views.InboxMessageAdapter;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxFragmentModule_Companion_ProvideInboxMessageAdapterFactory implements Factory<InboxMessageAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<InlineActionEventEmitter> emitterProvider;

  public InboxFragmentModule_Companion_ProvideInboxMessageAdapterFactory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.emitterProvider = emitterProvider;
  }

  @Override
  public InboxMessageAdapter get() {
    // Each get() reads all three providers again and calls the companion method again. This class
    // keeps no adapter of its own, so any reuse across injections has to come from whatever wraps
    // the factory.
    return provideInboxMessageAdapter(layoutInflaterProvider.get(), textFormatterProvider.get(), emitterProvider.get());
  }

  public static InboxFragmentModule_Companion_ProvideInboxMessageAdapterFactory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<InlineActionEventEmitter> emitterProvider) {
    return new InboxFragmentModule_Companion_ProvideInboxMessageAdapterFactory(layoutInflaterProvider, textFormatterProvider, emitterProvider);
  }

  public static InboxMessageAdapter provideInboxMessageAdapter(LayoutInflater layoutInflater,
      TextFormatter textFormatter, InlineActionEventEmitter emitter) {
    // If the companion method returns null, checkNotNull throws with this message, so a null
    // adapter never reaches an injection site.
    return Preconditions.checkNotNull(InboxFragmentModule.Companion.provideInboxMessageAdapter(layoutInflater, textFormatter, emitter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
