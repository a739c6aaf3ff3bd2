/*
 * Declares the single method a component implements to inject a FeedFragment.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui;

public interface FeedFragment_GeneratedInjector {
  void injectFeedFragment(FeedFragment feedFragment);
}
