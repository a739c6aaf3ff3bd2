/*
 * Builds InboxFilterKeywordsAdapter objects for Dagger from a provider of item callbacks. get
 * fetches a callback and passes it to newInstance, which calls the adapter constructor. create
 * builds a new factory around the given provider on each call.
 */
package com.nordetia.android.legacy.inbox.filter.view.brandkeywords.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InboxFilterKeywordsAdapter_Factory implements Factory<InboxFilterKeywordsAdapter> {
  private final Provider<InboxFilterKeywordsItemCallback> itemCallbackProvider;

  public InboxFilterKeywordsAdapter_Factory(
      Provider<InboxFilterKeywordsItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public InboxFilterKeywordsAdapter get() {
    // Each get yields a new adapter, with a callback fetched from the provider at that moment.
    return newInstance(itemCallbackProvider.get());
  }

  public static InboxFilterKeywordsAdapter_Factory create(
      Provider<InboxFilterKeywordsItemCallback> itemCallbackProvider) {
    return new InboxFilterKeywordsAdapter_Factory(itemCallbackProvider);
  }

  // Static, so code that already holds a callback can build an adapter without any provider.
  public static InboxFilterKeywordsAdapter newInstance(
      InboxFilterKeywordsItemCallback itemCallback) {
    return new InboxFilterKeywordsAdapter(itemCallback);
  }
}
