/*
 * Supplies EngagementDetailMainPostAdapter objects to Dagger. get() resolves a LayoutInflater, an
 * EngagementDetailDiffUtilItemCallback and a TextFormatter from its providers and forwards them to
 * newInstance, which calls the adapter constructor. create() and the constructor only keep the
 * providers, leaving every lookup to get().
 */
package com.nordetia.android.engagementdetail.adapter.mainpost;

import android.view.LayoutInflater;

import com.nordetia.android.engagementdetail.adapter.EngagementDetailDiffUtilItemCallback;
import com.nordetia.android.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementDetailMainPostAdapter_Factory implements Factory<EngagementDetailMainPostAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<EngagementDetailDiffUtilItemCallback> itemCallbackProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  public EngagementDetailMainPostAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<EngagementDetailDiffUtilItemCallback> itemCallbackProvider,
      Provider<TextFormatter> textFormatterProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
    this.textFormatterProvider = textFormatterProvider;
  }

  @Override
  public EngagementDetailMainPostAdapter get() {
    // The order here is inflater, callback, formatter, which differs from the conversation
    // adapter's factory. Because the three types differ, swapping any two arguments would not
    // compile.
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get(), textFormatterProvider.get());
  }

  public static EngagementDetailMainPostAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<EngagementDetailDiffUtilItemCallback> itemCallbackProvider,
      Provider<TextFormatter> textFormatterProvider) {
    return new EngagementDetailMainPostAdapter_Factory(inflaterProvider, itemCallbackProvider, textFormatterProvider);
  }

  public static EngagementDetailMainPostAdapter newInstance(LayoutInflater inflater,
      EngagementDetailDiffUtilItemCallback itemCallback, TextFormatter textFormatter) {
    // Each call builds a fresh adapter, so any sharing of one instance has to come from caching or
    // scoping outside this method.
    return new EngagementDetailMainPostAdapter(inflater, itemCallback, textFormatter);
  }
}
