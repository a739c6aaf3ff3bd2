/*
 * Creates a PinterestBoardRecyclerViewAdapter around the OnPinterestBoardCheckChangeListener
 * supplied by its provider. Each get resolves the listener and builds a new adapter, so this
 * factory never shares an adapter between callers.
 */
package com.nordetia.android.publishing.pinterest.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinterestBoardRecyclerViewAdapter_Factory implements Factory<PinterestBoardRecyclerViewAdapter> {
  private final Provider<OnPinterestBoardCheckChangeListener> onBoardCheckChangeListenerProvider;

  public PinterestBoardRecyclerViewAdapter_Factory(
      Provider<OnPinterestBoardCheckChangeListener> onBoardCheckChangeListenerProvider) {
    this.onBoardCheckChangeListenerProvider = onBoardCheckChangeListenerProvider;
  }

  @Override
  public PinterestBoardRecyclerViewAdapter get() {
    return newInstance(onBoardCheckChangeListenerProvider.get());
  }

  public static PinterestBoardRecyclerViewAdapter_Factory create(
      Provider<OnPinterestBoardCheckChangeListener> onBoardCheckChangeListenerProvider) {
    return new PinterestBoardRecyclerViewAdapter_Factory(onBoardCheckChangeListenerProvider);
  }

  /**
   * Lets a caller that already holds a listener build the adapter without a provider; the listener
   * goes straight to the adapter constructor.
   */
  public static PinterestBoardRecyclerViewAdapter newInstance(
      OnPinterestBoardCheckChangeListener onBoardCheckChangeListener) {
    return new PinterestBoardRecyclerViewAdapter(onBoardCheckChangeListener);
  }
}
