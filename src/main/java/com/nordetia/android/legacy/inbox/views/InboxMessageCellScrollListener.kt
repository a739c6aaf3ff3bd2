/*
 * Drives inline video playback in an inbox list as the user scrolls vertically. On each scroll
 * step with an even, non-zero vertical delta, onScrolled first picks out the laid-out children
 * whose message has a non-empty video key or URL. It passes them through getChildFromDirection,
 * then walks every attached child: the matching one is focused and all others are taken out of
 * focus. Focusing goes through handleVideoView, which reads the auto-play preference to decide
 * between starting a muted player and showing a thumbnail. Leaving focus cleans up the cell's
 * video view and restores its thumbnail and play icon.
 */
package com.nordetia.android.legacy.inbox.views

import android.content.SharedPreferences
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.Player
import com.nordetia.android.legacy.common.views.findFilteredAdapterPositions
import com.nordetia.android.legacy.common.views.getChildFromDirection
import com.nordetia.android.legacy.common.views.messagecell.viewholders.MetaDataMessageCellViewHolder
import com.nordetia.android.legacy.common.views.messagecell.viewholders.VideoMessageCellViewHolder
import com.nordetia.android.legacy.extensions.getBooleanOrInitialize
import com.nordetia.android.legacy.media.ExoPlayerFactory
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.MessageMedia
import com.nordetia.android.legacy.views.components.InlineVideoPlayerView
import com.nordetia.android.legacy.views.components.VideoView

/**
 * Direction codes derived from the sign of dy in onScrolled and also handed to
 * getChildFromDirection.
 */
private const val DIRECTION_IDLE = 0

private const val DIRECTION_DOWN = 1

private const val DIRECTION_UP = 2

class InboxMessageCellScrollListener(
    private val recyclerView: RecyclerView,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val prefs: SharedPreferences,
    private val getMessage: (Int) -> InboxMessage?,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // For example, dy = 12 gives DIRECTION_DOWN and dy = -4 gives DIRECTION_UP, while dy = 0
        // gives DIRECTION_IDLE, which passes the even check below but then does nothing in the
        // when.
        val direction = if (dy > 0) DIRECTION_DOWN else if (dy < 0) DIRECTION_UP else DIRECTION_IDLE

        // Only react to scroll steps with an even delta to limit the work done while scrolling
        val throttle = dy % 2 == 0
        if (!throttle) return

        // The two scroll branches differ only in the constant handed to getChildFromDirection: a
        // downward scroll passes DIRECTION_IDLE and an upward scroll passes DIRECTION_DOWN.
        when (direction) {
            DIRECTION_DOWN -> {
                val layoutManager = recyclerView.layoutManager ?: return
                // Filtered positions are turned back into views with getChildAt, and positions
                // that yield no child are dropped by mapNotNull.
                layoutManager
                    .findFilteredAdapterPositions(viewFilter = viewFilter)
                    .mapNotNull { childPosition -> layoutManager.getChildAt(childPosition) }
                    .getChildFromDirection(direction = DIRECTION_IDLE)
                    .let {
                        // Every attached child is visited, not just the filtered ones, so cells
                        // without video also reach onFilteredViewOutOfFocus; its type checks make
                        // it do nothing for holders that are neither video nor metadata cells.
                        for (i in 0 until layoutManager.childCount) {
                            val currentChild = layoutManager.getChildAt(i)
                            when (it) {
                                currentChild -> onFilteredViewFocused(currentChild)
                                else -> onFilteredViewOutOfFocus(currentChild)
                            }
                        }
                    }
            }
            DIRECTION_UP -> {
                val layoutManager = recyclerView.layoutManager ?: return
                layoutManager
                    .findFilteredAdapterPositions(viewFilter = viewFilter)
                    .mapNotNull { childPosition -> layoutManager.getChildAt(childPosition) }
                    .getChildFromDirection(direction = DIRECTION_DOWN)
                    .let {
                        for (i in 0 until layoutManager.childCount) {
                            val currentChild = layoutManager.getChildAt(i)
                            when (it) {
                                currentChild -> onFilteredViewFocused(currentChild)
                                else -> onFilteredViewOutOfFocus(currentChild)
                            }
                        }
                    }
            }
            DIRECTION_IDLE -> Unit
        }
    }

    /**
     * A view passes only when it is non-null, a message exists at its adapter position and that
     * message's videoKeyOrUrl is non-null and non-empty; every other case yields false.
     */
    private val viewFilter: (View?) -> Boolean = {
        it?.run {
            val position: Int = recyclerView.getChildAdapterPosition(this)
            val message = getMessage(position)
            message?.videoKeyOrUrl.run { this?.isNotEmpty() == true }
        } ?: false
    }

    private val onFilteredViewFocused: (View?) -> Unit = {
        it?.run {
            // Only these two holder types get playback handling; any other holder is ignored.
            val viewHolder = recyclerView.getChildViewHolder(this)
            when (viewHolder) {
                is VideoMessageCellViewHolder -> handleVideoView(viewHolder.view.videoView, view = this)
                is MetaDataMessageCellViewHolder -> handleVideoView(viewHolder.view.binding.bodyVideo, view = this)
                else -> Unit
            }
        }
    }

    /**
     * VideoMessageCellViewHolder cells are reset here; MetaDataMessageCellViewHolder cells
     * release their player when leaving focus.
     */
    private val onFilteredViewOutOfFocus: (View?) -> Unit = {
        it?.run {
            val viewHolder = recyclerView.getChildViewHolder(this)
            if (viewHolder is VideoMessageCellViewHolder) {
                val view = viewHolder.view
                view.videoView.cleanUp()
                view.videoView.showPlayIcon()
                // Restores the duration label from the message, skipping it when the message or
                // its videoDuration is null.
                val videoMessage: InboxMessage? = getMessage(recyclerView.getChildAdapterPosition(this))
                videoMessage?.videoDuration?.let { time ->
                    view.videoView.setVideoTypeText(time)
                }
                view.videoView.showThumbnail()
            } else if (viewHolder is MetaDataMessageCellViewHolder) {
                val videoView = viewHolder.view.binding.bodyVideo
                videoView.cleanUp()
                videoView.showPlayIcon()
                videoView.showThumbnail()
            }
        }
    }

    @Suppress("DEPRECATION", "FunctionName")
    private fun handleVideoView(videoView: VideoView, view: View) {
        val videoPlayerView: InlineVideoPlayerView = videoView.videoPlayerView
        // The message for this cell must exist, because a null from getMessage throws here.
        val videoMessage: InboxMessage = getMessage(recyclerView.getChildAdapterPosition(view))!!
        val isGif = videoMessage.mediaType == MessageMedia.Type.GIF

        // Embedded videos never get an inline player; they only show the static thumbnail, play
        // icon and type badge.
        if (videoMessage.mediaType == MessageMedia.Type.EMBEDDED_VIDEO) {
            videoView.showThumbnail()
            videoView.showPlayIcon()
            videoView.showVideoType()
            return
        }

        if (shouldAutoPlayVideo()) {
            // A player is built only when the view has none, so repeated focus events during
            // scrolling do not restart a video that is already set up; it is always muted and
            // loops only for GIFs.
            if (videoPlayerView.player == null) {
                val mediaSource = exoPlayerFactory.get(videoMessage.videoKeyOrUrl, shouldMute = true)
                videoPlayerView.initPlayer(mediaSource, shouldLoop = isGif)
                videoView.hideThumbnail()
                videoPlayerView.startVideo()
                videoView.hidePlayIcon()
            }
        } else {
            videoView.showThumbnail()
            // Falls back to the video key or URL as the thumbnail source when imageUrl is empty.
            val url = videoMessage.imageUrl.ifEmpty { videoMessage.videoKeyOrUrl }

            videoView.setThumbnailImage(url)
        }

        // GIFs get the GIF badge, and when auto-play is off the thumbnail and play icon are shown
        // again.
        if (isGif) {
            videoView.showGifType()
            if (!shouldAutoPlayVideo()) {
                videoView.showThumbnail()
                videoView.showPlayIcon()
            }
        } else {
            if (shouldAutoPlayVideo()) {
                // Progress updates keep the label showing the current time; once the player
                // reports STATE_ENDED, the label reverts to the full duration, the play icon
                // returns and the player is cleaned up.
                videoPlayerView.getProgressObservable().subscribe { time ->
                    when (videoPlayerView.player?.playbackState) {
                        Player.STATE_ENDED -> {
                            videoView.setVideoTypeText(videoMessage.videoDuration)
                            videoView.showPlayIcon()
                            videoPlayerView.cleanUp()
                        }
                        else -> videoView.setVideoTypeText(time)
                    }
                }
            } else {
                videoView.setVideoTypeText(videoMessage.videoDuration)
                videoView.showPlayIcon()
            }
        }
    }

    /**
     * Auto-play counts as enabled unless the stored preference says otherwise, with true as the
     * default.
     */
    private fun shouldAutoPlayVideo(): Boolean = prefs.getBooleanOrInitialize("key_video_auto_play_enabled", true)
}
