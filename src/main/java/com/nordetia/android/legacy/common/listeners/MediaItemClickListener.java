/*
 * Callbacks a list item uses to report taps on its media: a single image, an image within a group,
 * an app-played video, or an external video link.
 */
package com.nordetia.android.legacy.common.listeners;

import android.view.View;

import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity;

import java.util.List;

public interface MediaItemClickListener {
  void onSingleImageClicked(View itemView, String imageUrl);
  void onMultiImagesClicked(View itemView, List<String> imageUrls, int position);
  /**
   * The older overload carries no media type or duration.
   */
  @Deprecated void onVideoClicked(View sharedScreen, View container, String videoUrl);
  void onVideoClicked(View sharedScreen, View container, String videoUrl, FullScreenImageActivity.MediaType type, long durationMs);
  void onExternalVideoClicked(String videoUrl);
}
