/*
 * Supplies EngagementDetailConvoAdapter objects to Dagger. It resolves a LayoutInflater, a
 * TextFormatter and an EngagementDetailDiffUtilItemCallback from stored providers and passes them
 * to the adapter constructor. get() does this lookup on every call, while newInstance is the
 * static path that skips providers entirely.
 */
package com.nordetia.android.engagementdetail.adapter.conversation;

import android.view.LayoutInflater;

import com.nordetia.android.engagementdetail.adapter.EngagementDetailDiffUtilItemCallback;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementDetailConvoAdapter_Factory implements Factory<EngagementDetailConvoAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<EngagementDetailDiffUtilItemCallback> diffUtilCallbackProvider;

  public EngagementDetailConvoAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<EngagementDetailDiffUtilItemCallback> diffUtilCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.diffUtilCallbackProvider = diffUtilCallbackProvider;
  }

  @Override
  public EngagementDetailConvoAdapter get() {
    // The arguments follow the constructor's order: inflater, formatter, callback. The main post
    // adapter's factory takes the last two the other way round.
    return newInstance(inflaterProvider.get(), textFormatterProvider.get(), diffUtilCallbackProvider.get());
  }

  public static EngagementDetailConvoAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider, Provider<TextFormatter> textFormatterProvider,
      Provider<EngagementDetailDiffUtilItemCallback> diffUtilCallbackProvider) {
    return new EngagementDetailConvoAdapter_Factory(inflaterProvider, textFormatterProvider, diffUtilCallbackProvider);
  }

  public static EngagementDetailConvoAdapter newInstance(LayoutInflater inflater,
      TextFormatter textFormatter, EngagementDetailDiffUtilItemCallback diffUtilCallback) {
    // Calls the constructor directly, so no provider scoping applies to adapters built through
    // this method.
    return new EngagementDetailConvoAdapter(inflater, textFormatter, diffUtilCallback);
  }
}
