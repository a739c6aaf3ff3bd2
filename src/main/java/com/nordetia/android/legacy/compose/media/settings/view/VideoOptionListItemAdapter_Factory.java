/*
 * Builds VideoOptionListItemAdapter instances from two configuration values, a Boolean and an
 * Integer, each supplied through its own Provider. get() reads both and forwards them to
 * newInstance, which calls the adapter constructor.
 */
package com.nordetia.android.legacy.compose.media.settings.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoOptionListItemAdapter_Factory implements Factory<VideoOptionListItemAdapter> {
  /**
   * These are boxed providers for values the adapter takes as primitives: whether no selection is
   * allowed and the default selected position.
   */
  private final Provider<Boolean> allowNoSelectionProvider;

  private final Provider<Integer> defaultSelectedPositionProvider;

  public VideoOptionListItemAdapter_Factory(Provider<Boolean> allowNoSelectionProvider,
      Provider<Integer> defaultSelectedPositionProvider) {
    this.allowNoSelectionProvider = allowNoSelectionProvider;
    this.defaultSelectedPositionProvider = defaultSelectedPositionProvider;
  }

  @Override
  public VideoOptionListItemAdapter get() {
    // Both boxed values are unboxed when passed to newInstance's primitive parameters, so a
    // provider returning null throws NullPointerException here.
    return newInstance(allowNoSelectionProvider.get(), defaultSelectedPositionProvider.get());
  }

  public static VideoOptionListItemAdapter_Factory create(
      Provider<Boolean> allowNoSelectionProvider,
      Provider<Integer> defaultSelectedPositionProvider) {
    return new VideoOptionListItemAdapter_Factory(allowNoSelectionProvider, defaultSelectedPositionProvider);
  }

  public static VideoOptionListItemAdapter newInstance(boolean allowNoSelection,
      int defaultSelectedPosition) {
    return new VideoOptionListItemAdapter(allowNoSelection, defaultSelectedPosition);
  }
}
