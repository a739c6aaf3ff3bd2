/*
 * Builds InboxEmptyStateAdapter instances, each wrapping an EmptyStateItemCallback. The factory
 * keeps only the provider: get requests a callback from it each time, and newInstance takes a
 * callback directly.
 */
package com.nordetia.android.legacy.inbox.views.emptystate.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxEmptyStateAdapter_Factory implements Factory<InboxEmptyStateAdapter> {
  private final Provider<EmptyStateItemCallback> itemCallbackProvider;

  public InboxEmptyStateAdapter_Factory(Provider<EmptyStateItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public InboxEmptyStateAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  /**
   * Unlike the callback factory, create returns a new factory on each call because it has to
   * capture the given provider.
   */
  public static InboxEmptyStateAdapter_Factory create(
      Provider<EmptyStateItemCallback> itemCallbackProvider) {
    return new InboxEmptyStateAdapter_Factory(itemCallbackProvider);
  }

  public static InboxEmptyStateAdapter newInstance(EmptyStateItemCallback itemCallback) {
    return new InboxEmptyStateAdapter(itemCallback);
  }
}
