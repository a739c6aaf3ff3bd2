/*
 * Declares a single method that injects dependencies into a given InboxRecentSearchFragment.
 */
package com.nordetia.android.legacy.inbox.filter.view.recentsearch;

public interface InboxRecentSearchFragment_GeneratedInjector {
  void injectInboxRecentSearchFragment(InboxRecentSearchFragment inboxRecentSearchFragment);
}
