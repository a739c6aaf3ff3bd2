/*
 * Declares the hook through which a FeedFragment receives its injected fields.
 */
package com.nordetia.android.legacy.compose.view;

public interface FeedFragment_GeneratedInjector {
  void injectFeedFragment(FeedFragment feedFragment);
}
