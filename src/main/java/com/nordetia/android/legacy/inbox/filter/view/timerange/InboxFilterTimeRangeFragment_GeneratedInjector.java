package com.nordetia.android.legacy.inbox.filter.view.timerange;

/**
 * Declares the injection hook a component implements for an InboxFilterTimeRangeFragment.
 */
public interface InboxFilterTimeRangeFragment_GeneratedInjector {
  void injectInboxFilterTimeRangeFragment(InboxFilterTimeRangeFragment inboxFilterTimeRangeFragment);
}
