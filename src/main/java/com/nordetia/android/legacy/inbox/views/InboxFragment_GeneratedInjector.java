/*
 * Declares the single hook that injects dependencies into an InboxFragment instance.
 */
package com.nordetia.android.legacy.inbox.views;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
