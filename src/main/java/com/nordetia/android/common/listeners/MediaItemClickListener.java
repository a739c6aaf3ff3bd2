/*
 * Callbacks for clicks on media: one image, several images opened at a starting index, or a video
 * with a view to transition from, its media type and a start position.
 */
package com.nordetia.android.common.listeners;

import android.view.View;

import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;

import java.util.List;

public interface MediaItemClickListener {
    void onSingleImageClicked(View sendingView, String mediaUrl);
    void onMultiImagesClicked(View sendingView, List<String> mediaUrls, int initialIndex);
    void onVideoClicked(View sendingView, View transitioningView, String mediaUrl, FullScreenImageActivity.MediaType mediaType,
                        long videoStartingPosition);
    @Deprecated   //Use the above one instead
    void onVideoClicked(View sendingView, View transitioningView, String mediaUrl);

}
