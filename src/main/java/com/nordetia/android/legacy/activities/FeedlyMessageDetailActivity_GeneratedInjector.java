/*
 * Declares one method that receives the message detail activity so its fields can be filled.
 */
package com.nordetia.android.legacy.activities;

public interface FeedlyMessageDetailActivity_GeneratedInjector {
  void injectFeedlyMessageDetailActivity(FeedlyMessageDetailActivity feedlyMessageDetailActivity);
}
