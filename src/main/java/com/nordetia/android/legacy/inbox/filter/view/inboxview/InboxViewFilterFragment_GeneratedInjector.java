/*
 * Declares the method that injects an InboxViewFilterFragment's fields.
 */
package com.nordetia.android.legacy.inbox.filter.view.inboxview;

public interface InboxViewFilterFragment_GeneratedInjector {
  void injectInboxViewFilterFragment(InboxViewFilterFragment inboxViewFilterFragment);
}
