/*
 * Builds the main post adapter from three providers: the item callback, a text formatter and video
 * helpers. create only stores the providers. get resolves each one and forwards the values to
 * newInstance, which calls the adapter constructor. Here the callback comes first, while the
 * conversation adapter takes the formatter first.
 */
package com.nordetia.android.legacy.engagementdetail.adapter.mainpost;

import com.nordetia.android.legacy.engagementdetail.adapter.EngagementDetailDiffUtilItemCallback;
import com.nordetia.android.legacy.util.TextFormatter;
import com.nordetia.android.legacy.util.VideoUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementDetailMainPostAdapter_Factory implements Factory<EngagementDetailMainPostAdapter> {
  private final Provider<EngagementDetailDiffUtilItemCallback> itemCallbackProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<VideoUtils> videoUtilsProvider;

  public EngagementDetailMainPostAdapter_Factory(
      Provider<EngagementDetailDiffUtilItemCallback> itemCallbackProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<VideoUtils> videoUtilsProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.videoUtilsProvider = videoUtilsProvider;
  }

  /**
   * Providers are read in the same order as the constructor parameters. If one provider throws,
   * construction stops before any later provider is asked.
   */
  @Override
  public EngagementDetailMainPostAdapter get() {
    return newInstance(itemCallbackProvider.get(), textFormatterProvider.get(), videoUtilsProvider.get());
  }

  public static EngagementDetailMainPostAdapter_Factory create(
      Provider<EngagementDetailDiffUtilItemCallback> itemCallbackProvider,
      Provider<TextFormatter> textFormatterProvider, Provider<VideoUtils> videoUtilsProvider) {
    return new EngagementDetailMainPostAdapter_Factory(itemCallbackProvider, textFormatterProvider, videoUtilsProvider);
  }

  /**
   * Direct construction path with no provider lookups; each call returns a new adapter.
   */
  public static EngagementDetailMainPostAdapter newInstance(
      EngagementDetailDiffUtilItemCallback itemCallback, TextFormatter textFormatter,
      VideoUtils videoUtils) {
    return new EngagementDetailMainPostAdapter(itemCallback, textFormatter, videoUtils);
  }
}
