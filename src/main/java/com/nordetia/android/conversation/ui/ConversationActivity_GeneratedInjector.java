/*
 * Declares the single hook through which a ConversationActivity receives its injected members.
 */
package com.nordetia.android.conversation.ui;

public interface ConversationActivity_GeneratedInjector {
  void injectConversationActivity(ConversationActivity activity);
}
