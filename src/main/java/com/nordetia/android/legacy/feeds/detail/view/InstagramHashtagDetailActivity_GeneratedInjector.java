/*
 * Declares the single hook through which a component injects an InstagramHashtagDetailActivity.
 */
package com.nordetia.android.legacy.feeds.detail.view;

public interface InstagramHashtagDetailActivity_GeneratedInjector {
  void injectInstagramHashtagDetailActivity(
      InstagramHashtagDetailActivity instagramHashtagDetailActivity);
}
