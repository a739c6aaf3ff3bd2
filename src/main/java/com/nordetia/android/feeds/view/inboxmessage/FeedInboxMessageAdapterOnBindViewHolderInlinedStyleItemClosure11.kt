/*
 * Click action for a video cell. It reports the video view, the video URL and the media type to
 * the adapter's media click listener, reading the URL and type from shared atomic references at
 * tap time. It also passes the player's current position when a player exists, or 0 when none
 * does.
 */
package com.nordetia.android.feeds.view.inboxmessage

import com.nordetia.android.common.views.messagecell.VideoMessageCellView
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import java.util.concurrent.atomic.AtomicReference

class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure11(
    private val cellView: VideoMessageCellView,
    private val videoUrl: AtomicReference<String?>,
    private val mediaType: AtomicReference<FullScreenImageActivity.MediaType?>,
    private val adapter: FeedInboxMessageAdapter
) : () -> Unit {
    override fun invoke() {
        cellView.videoView.videoPlayerView.player?.let { player ->
            adapter.mediaItemClickListener.onVideoClicked(
                cellView.videoView,
                null,
                videoUrl.get(),
                mediaType.get(),
                player.currentPosition
            )
        } ?: run {
            // No player yet, so playback starts from the beginning
            adapter.mediaItemClickListener.onVideoClicked(
                cellView.videoView,
                null,
                videoUrl.get(),
                mediaType.get(),
                0L
            )
        }
        // Cleanup runs after either listener call, so the playback position has already been read
        // by then.
        cellView.videoView.videoPlayerView.cleanUp()
    }
}
