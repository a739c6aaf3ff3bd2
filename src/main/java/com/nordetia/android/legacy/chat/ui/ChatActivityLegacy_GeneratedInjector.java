/*
 * Declares one method that injects dependencies into a ChatActivityLegacy instance.
 */
package com.nordetia.android.legacy.chat.ui;

public interface ChatActivityLegacy_GeneratedInjector {
  void injectChatActivityLegacy(ChatActivityLegacy chatActivityLegacy);
}
