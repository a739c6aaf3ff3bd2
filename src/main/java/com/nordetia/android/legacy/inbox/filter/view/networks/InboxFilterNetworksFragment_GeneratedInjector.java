/*
 * Declares a single method that injects dependencies into a given InboxFilterNetworksFragment.
 */
package com.nordetia.android.legacy.inbox.filter.view.networks;

public interface InboxFilterNetworksFragment_GeneratedInjector {
  void injectInboxFilterNetworksFragment(InboxFilterNetworksFragment inboxFilterNetworksFragment);
}
