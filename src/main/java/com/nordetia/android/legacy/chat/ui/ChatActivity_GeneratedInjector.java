/*
 * Declares a single entry point for injecting a ChatActivity.
 */
package com.nordetia.android.legacy.chat.ui;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
