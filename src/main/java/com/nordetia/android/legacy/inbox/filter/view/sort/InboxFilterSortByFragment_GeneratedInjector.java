package com.nordetia.android.legacy.inbox.filter.view.sort;

/**
 * Declares the injection entry point for an InboxFilterSortByFragment instance.
 */
public interface InboxFilterSortByFragment_GeneratedInjector {
  void injectInboxFilterSortByFragment(InboxFilterSortByFragment inboxFilterSortByFragment);
}
