/*
 * Observer that sets up the content video view from the received video data. When a player is
 * present and autoplay is set, it hides the overlays, attaches the player and starts playback.
 * Otherwise it shows a thumbnail with a video type label. Both paths resume the postponed enter
 * transition.
 */
package com.nordetia.android.assetlibrary.detail.view

import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.detail.viewmodel.AssetDetailEditViewModel
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.views.components.VideoView

/**
 * Observer for the video view
 */
class AssetDetailEditActivitySetupObserversInlinedApplyLambda7<T>(
    private val activity: AssetDetailEditActivity,
    private val imageLoader: ImageLoader
) : Observer<T> {
    override fun onChanged(t: T?) {
        t?.let {
            val videoData = it as AssetDetailEditViewModel.VideoData
            val videoView = (activity.findViewById(R.id.content_video) as VideoView)

            videoData.exoPlayer?.let { player ->
                if (videoData.autoplay) {
                    activity.supportStartPostponedEnterTransition()
                    videoView.hidePlayIcon()
                    videoView.hideThumbnail()
                    videoView.hideTypeLabel()
                    videoView.videoPlayerView.initPlayer(player, true, false, false)
                    videoView.videoPlayerView.startVideo()
                    // Returning here skips the thumbnail setup below; a player without autoplay,
                    // or no player at all, falls through to it.
                    return@onChanged
                }
            }
            // The loader must be set before the thumbnail is requested.
            videoView.setImageLoader(imageLoader)
            videoView.setThumbnailImage(videoData.thumbnailUrl) {
                // On this path the transition resumes only from the thumbnail callback.
                activity.supportStartPostponedEnterTransition()
            }
            videoView.showVideoType()
        }
    }
}
