/*
 * Declares the single method that injects dependencies into a SentMessageDetailActivity.
 */
package com.nordetia.android.legacy.publishing.sent.ui;

public interface SentMessageDetailActivity_GeneratedInjector {
  void injectSentMessageDetailActivity(SentMessageDetailActivity sentMessageDetailActivity);
}
