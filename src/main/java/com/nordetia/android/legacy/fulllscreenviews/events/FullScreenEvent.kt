/*
 * Defines the closed set of messages the full-screen view model posts to its screen: setup
 * payloads for image or video, download outcomes as string resource ids, swipe gestures and a
 * request to postpone the entry transition.
 */
package com.nordetia.android.legacy.fulllscreenviews.events

import android.net.Uri

import com.google.android.exoplayer2.ExoPlayer
import com.nordetia.android.legacy.common.adapters.ImagePagerAdapter
import com.nordetia.android.legacy.common.views.OnSwipeTouchListener

sealed class FullScreenEvent {
    class SetupImageEvent(
        val imagePagerAdapter: ImagePagerAdapter,
        val startingPositionIndex: Int,
        val swipeTouchListener: OnSwipeTouchListener
    ): FullScreenEvent()

    /**
     * progressPosition is the playback position to resume from, and isVideoGif marks a GIF that is
     * played through the video player.
     */
    class SetupVideoEvent(
        val exoPlayer: ExoPlayer,
        val progressPosition: Long,
        val isVideoGif: Boolean = false
    ): FullScreenEvent()
    class DownloadSuccessEvent(
        val messageId: Int,
        val uritoFile: Uri
    ): FullScreenEvent()

    class ShowErrorEvent(
        val errorMessageId: Int
    ): FullScreenEvent()

    object SwipeUp : FullScreenEvent()
    object SwipeDown : FullScreenEvent()
    object DelayActivityEnterTransition: FullScreenEvent()
}
