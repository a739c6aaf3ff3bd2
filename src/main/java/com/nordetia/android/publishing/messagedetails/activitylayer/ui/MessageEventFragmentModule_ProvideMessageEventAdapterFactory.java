/*
 * Supplies MessageEventAdapter instances by delegating to MessageEventFragmentModule. Each get()
 * call pulls a fresh Activity and TextFormatter from the providers and hands them to the static
 * provideMessageEventAdapter, which calls the module's method. Nothing is cached here, so any
 * per-fragment sharing has to come from whatever wraps this factory.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.ui;

import android.app.Activity;

import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageEventFragmentModule_ProvideMessageEventAdapterFactory implements Factory<MessageEventAdapter> {
  private final MessageEventFragmentModule module;

  private final Provider<Activity> contextProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public MessageEventFragmentModule_ProvideMessageEventAdapterFactory(
      MessageEventFragmentModule module,
      Provider<Activity> contextProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public MessageEventAdapter get() {
    return provideMessageEventAdapter(module, contextProvider.get(), textFormatterProvider.get());
  }

  public static MessageEventFragmentModule_ProvideMessageEventAdapterFactory create(
      MessageEventFragmentModule module,
      Provider<Activity> contextProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new MessageEventFragmentModule_ProvideMessageEventAdapterFactory(module, contextProvider, textFormatterProvider);
  }

  public static MessageEventAdapter provideMessageEventAdapter(MessageEventFragmentModule instance,
      Activity context, TextFormatter textFormatter) {
    // The module's method is not marked nullable, so a null result fails here with a
    // NullPointerException carrying this message instead of reaching the fragment.
    return Preconditions.checkNotNull(instance.provideMessageEventAdapter(context, textFormatter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
