/*
 * Declares one method that receives an InboxFilterBottomSheetFragment whose dependencies are to be
 * injected.
 */
package com.nordetia.android.legacy.inbox.filter.view;

public interface InboxFilterBottomSheetFragment_GeneratedInjector {
  void injectInboxFilterBottomSheetFragment(InboxFilterBottomSheetFragment inboxFilterBottomSheetFragment);
}
