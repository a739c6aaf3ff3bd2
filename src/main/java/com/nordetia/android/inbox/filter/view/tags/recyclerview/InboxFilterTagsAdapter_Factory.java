/*
 * Builds InboxFilterTagsAdapter instances for Dagger. Each get() resolves a layout inflater and an
 * item callback from the two providers and constructs a new adapter from them.
 */
package com.nordetia.android.inbox.filter.view.tags.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFilterTagsAdapter_Factory implements Factory<InboxFilterTagsAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<InboxFilterTagsItemCallback> itemCallbackProvider;

  public InboxFilterTagsAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<InboxFilterTagsItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public InboxFilterTagsAdapter get() {
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
  }

  public static InboxFilterTagsAdapter_Factory create(Provider<LayoutInflater> inflaterProvider,
      Provider<InboxFilterTagsItemCallback> itemCallbackProvider) {
    return new InboxFilterTagsAdapter_Factory(inflaterProvider, itemCallbackProvider);
  }

  /**
   * The inflater comes first here, the reverse of the sort-by adapter factory's newInstance.
   * Callers building the adapter without providers can use this static method directly.
   */
  public static InboxFilterTagsAdapter newInstance(LayoutInflater inflater,
      InboxFilterTagsItemCallback itemCallback) {
    return new InboxFilterTagsAdapter(inflater, itemCallback);
  }
}
