/*
 * Declares a single method that injects the members of a FullScreenImageActivity.
 */
package com.nordetia.android.legacy.fulllscreenviews;

public interface FullScreenImageActivity_GeneratedInjector {
  void injectFullScreenImageActivity(FullScreenImageActivity fullScreenImageActivity);
}
