/*
 * Builds an ApprovalFilterAuthorsAdapter around an item callback taken from a provider. get
 * fetches a callback and passes it to newInstance, which calls the adapter's constructor. Callers
 * that already hold a callback can call newInstance directly and skip the provider.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterAuthorsAdapter_Factory implements Factory<ApprovalFilterAuthorsAdapter> {
  private final Provider<ApprovalFilterAuthorItemCallback> itemCallbackProvider;

  public ApprovalFilterAuthorsAdapter_Factory(
      Provider<ApprovalFilterAuthorItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ApprovalFilterAuthorsAdapter get() {
    // The provider is asked again on each get, so each adapter is paired with whatever callback
    // the provider hands back at that time.
    return newInstance(itemCallbackProvider.get());
  }

  public static ApprovalFilterAuthorsAdapter_Factory create(
      Provider<ApprovalFilterAuthorItemCallback> itemCallbackProvider) {
    // Each call returns a new factory bound to the given provider, unlike the callback factory's
    // shared instance.
    return new ApprovalFilterAuthorsAdapter_Factory(itemCallbackProvider);
  }

  public static ApprovalFilterAuthorsAdapter newInstance(
      ApprovalFilterAuthorItemCallback itemCallback) {
    return new ApprovalFilterAuthorsAdapter(itemCallback);
  }
}
