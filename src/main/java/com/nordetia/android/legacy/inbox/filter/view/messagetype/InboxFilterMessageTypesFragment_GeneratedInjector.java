/*
 * Declares a single method that injects dependencies into a given InboxFilterMessageTypesFragment.
 */
package com.nordetia.android.legacy.inbox.filter.view.messagetype;

public interface InboxFilterMessageTypesFragment_GeneratedInjector {
  void injectInboxFilterMessageTypesFragment(
      InboxFilterMessageTypesFragment inboxFilterMessageTypesFragment);
}
