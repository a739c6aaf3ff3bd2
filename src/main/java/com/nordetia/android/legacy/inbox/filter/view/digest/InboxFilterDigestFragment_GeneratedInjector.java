/*
 * Declares one method that injects an InboxFilterDigestFragment's fields.
 */
package com.nordetia.android.legacy.inbox.filter.view.digest;

public interface InboxFilterDigestFragment_GeneratedInjector {
  void injectInboxFilterDigestFragment(InboxFilterDigestFragment inboxFilterDigestFragment);
}
