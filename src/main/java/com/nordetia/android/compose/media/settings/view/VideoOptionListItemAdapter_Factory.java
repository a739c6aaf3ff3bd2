/*
 * Builds VideoOptionListItemAdapter from two injected values: whether the list may have no
 * selected item, and which position is selected by default. get reads both providers, and
 * newInstance passes the values to the constructor.
 */
package com.nordetia.android.compose.media.settings.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoOptionListItemAdapter_Factory implements Factory<VideoOptionListItemAdapter> {
  private final Provider<Boolean> allowNoSelectionProvider;

  private final Provider<Integer> defaultSelectedPositionProvider;

  public VideoOptionListItemAdapter_Factory(Provider<Boolean> allowNoSelectionProvider,
      Provider<Integer> defaultSelectedPositionProvider) {
    this.allowNoSelectionProvider = allowNoSelectionProvider;
    this.defaultSelectedPositionProvider = defaultSelectedPositionProvider;
  }

  /**
   * The providers yield boxed Boolean and Integer, while newInstance takes primitives. Both values
   * are unboxed here, so a null from either provider throws NullPointerException.
   */
  @Override
  public VideoOptionListItemAdapter get() {
    return newInstance(allowNoSelectionProvider.get(), defaultSelectedPositionProvider.get());
  }

  public static VideoOptionListItemAdapter_Factory create(Provider<Boolean> allowNoSelectionProvider,
      Provider<Integer> defaultSelectedPositionProvider) {
    return new VideoOptionListItemAdapter_Factory(allowNoSelectionProvider, defaultSelectedPositionProvider);
  }

  public static VideoOptionListItemAdapter newInstance(boolean allowNoSelection,
      int defaultSelectedPosition) {
    return new VideoOptionListItemAdapter(allowNoSelection, defaultSelectedPosition);
  }
}
