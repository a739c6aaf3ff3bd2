/*
 * Declares the single method used to inject an InboxFilterKeywordsFragment's dependent fields.
 */
package com.nordetia.android.legacy.inbox.filter.view.brandkeywords;

public interface InboxFilterKeywordsFragment_GeneratedInjector {
  void injectInboxFilterKeywordsFragment(InboxFilterKeywordsFragment inboxFilterKeywordsFragment);
}
