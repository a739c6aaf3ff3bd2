package com.nordetia.android.legacy.inbox.filter.view.timerange;

/**
 * Declares the method a component implements to inject members into an
 * InboxFilterTimeRangeBottomSheetFragment instance.
 */
public interface InboxFilterTimeRangeBottomSheetFragment_GeneratedInjector {
  void injectInboxFilterTimeRangeBottomSheetFragment(
  InboxFilterTimeRangeBottomSheetFragment inboxFilterTimeRangeBottomSheetFragment);
}
