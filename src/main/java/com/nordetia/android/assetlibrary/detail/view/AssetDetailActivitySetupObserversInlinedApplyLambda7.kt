/*
 * Shows the asset detail preview video when VideoData arrives, either as a thumbnail or by
 * autoplaying on the ExoPlayer carried in the data. Null values are ignored. Both paths start the
 * postponed enter transition, and a click on the video reports a playback position to the view
 * model.
 */
package com.nordetia.android.assetlibrary.detail.view

import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.detail.viewmodel.AssetDetailViewModel
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.views.components.VideoView

/**
 * Observes for changes to the approved asset preview video
 */
class AssetDetailActivitySetupObserversInlinedApplyLambda7<in T>(private val activity: AssetDetailActivity, private val imageLoader: ImageLoader) : Observer<T> {
    override fun onChanged(data: T) {
        if (data != null) {
            data as AssetDetailViewModel.VideoData
            val videoView = activity.findViewById<VideoView>(R.id.content_video)
            val exoPlayer = data.exoPlayer
            // The thumbnail path is taken when there is no player or autoplay is off. Here the
            // enter transition waits until the thumbnail has loaded.
            when ((exoPlayer == null || data.autoplay == false)) {
                // Load the video thumbnail
                true -> {
                    videoView.setImageLoader(imageLoader)
                    videoView.setThumbnailImage(data.thumbnailUrl) { activity.supportStartPostponedEnterTransition() }
                    videoView.showVideoType()
                }
                // Autoplay a video on top of the existing exoPlayer playing in the background
                false -> {
                    // With a player and autoplay on, the transition starts at once, and the play
                    // icon, thumbnail and type label are hidden so the running video shows.
                    activity.supportStartPostponedEnterTransition()
                    videoView.hidePlayIcon()
                    videoView.hideThumbnail()
                    videoView.hideTypeLabel()
                    videoView.videoPlayerView.initPlayer(exoPlayer, true, false, false)
                    videoView.videoPlayerView.startVideo()
                }
            }
            videoView.setVideoClickListener {
                // The position is read at click time from the player captured here, and is 0 when
                // there is no player.
                activity.viewModel.onVideoClicked(exoPlayer?.currentPosition ?: 0)
            }
        }
    }
}
