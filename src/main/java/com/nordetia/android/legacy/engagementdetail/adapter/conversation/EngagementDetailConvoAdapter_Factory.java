/*
 * Builds the conversation adapter from two providers, a text formatter and the item callback. It
 * resolves both on every get and passes them, formatter first, to newInstance.
 */
package com.nordetia.android.legacy.engagementdetail.adapter.conversation;

import com.nordetia.android.legacy.engagementdetail.adapter.EngagementDetailDiffUtilItemCallback;
import com.nordetia.android.legacy.util.TextFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementDetailConvoAdapter_Factory implements Factory<EngagementDetailConvoAdapter> {
  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<EngagementDetailDiffUtilItemCallback> diffUtilCallbackProvider;

  public EngagementDetailConvoAdapter_Factory(Provider<TextFormatter> textFormatterProvider,
      Provider<EngagementDetailDiffUtilItemCallback> diffUtilCallbackProvider) {
    this.textFormatterProvider = textFormatterProvider;
    this.diffUtilCallbackProvider = diffUtilCallbackProvider;
  }

  /**
   * Each call asks both providers in turn and returns a new adapter. Whether adapters share one
   * formatter or callback depends only on how those providers are bound.
   */
  @Override
  public EngagementDetailConvoAdapter get() {
    return newInstance(textFormatterProvider.get(), diffUtilCallbackProvider.get());
  }

  public static EngagementDetailConvoAdapter_Factory create(
      Provider<TextFormatter> textFormatterProvider,
      Provider<EngagementDetailDiffUtilItemCallback> diffUtilCallbackProvider) {
    return new EngagementDetailConvoAdapter_Factory(textFormatterProvider, diffUtilCallbackProvider);
  }

  /**
   * Skips the providers entirely, so a caller holding ready-made values can build an adapter
   * directly.
   */
  public static EngagementDetailConvoAdapter newInstance(TextFormatter textFormatter,
      EngagementDetailDiffUtilItemCallback diffUtilCallback) {
    return new EngagementDetailConvoAdapter(textFormatter, diffUtilCallback);
  }
}
