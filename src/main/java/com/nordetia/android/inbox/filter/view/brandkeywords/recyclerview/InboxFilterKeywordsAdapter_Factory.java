/*
 * Builds InboxFilterKeywordsAdapter instances by resolving an item callback provider and a layout
 * inflater provider and passing both values to the adapter's constructor.
 */
package com.nordetia.android.inbox.filter.view.brandkeywords.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterKeywordsAdapter_Factory implements Factory<InboxFilterKeywordsAdapter> {
  private final Provider<InboxFilterKeywordsItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public InboxFilterKeywordsAdapter_Factory(
      Provider<InboxFilterKeywordsItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  /**
   * Resolves both providers on every call and returns a new adapter each time, so this factory
   * caches no adapter.
   */
  @Override
  public InboxFilterKeywordsAdapter get() {
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static InboxFilterKeywordsAdapter_Factory create(
      Provider<InboxFilterKeywordsItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new InboxFilterKeywordsAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Constructs the adapter from values already in hand, skipping the providers entirely.
   */
  public static InboxFilterKeywordsAdapter newInstance(
      InboxFilterKeywordsItemCallback itemCallback, LayoutInflater inflator) {
    return new InboxFilterKeywordsAdapter(itemCallback, inflator);
  }
}
