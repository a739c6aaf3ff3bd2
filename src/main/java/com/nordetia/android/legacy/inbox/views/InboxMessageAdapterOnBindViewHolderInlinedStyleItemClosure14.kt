/*
 * A no-argument callback for the video inside a metadata message cell. It passes the cell's body
 * video view, the URL, the media type and a resume position to the adapter's media click listener,
 * and then cleans up the embedded player. The URL and media type are read from shared atomic
 * references when the callback runs, and each cast throws if its reference is still null. So both
 * must be filled before a tap can arrive.
 */
package com.nordetia.android.legacy.inbox.views

import com.google.android.exoplayer2.Player
import com.nordetia.android.legacy.common.views.messagecell.MetaDataMessageCellView
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import java.util.concurrent.atomic.AtomicReference

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure14(
    private val view: MetaDataMessageCellView,
    private val videoUrl: AtomicReference<String?>,
    private val mediaType: AtomicReference<FullScreenImageActivity.MediaType?>,
    private val adapter: InboxMessageAdapter
) :
    () -> Unit {

    override fun invoke() {
        // With an attached player, its current position lets the listener continue from the same
        // point; with none, position 0 is sent.
        var simpleVideoView: Player? = view.binding.bodyVideo.videoPlayerView.player
        if (simpleVideoView != null) {
            adapter.mediaItemClickListener.onVideoClicked(
                view.binding.bodyVideo,
                null,
                videoUrl.get() as String,
                mediaType.get() as FullScreenImageActivity.MediaType,
                simpleVideoView.currentPosition
            )
        } else {
            // No player yet, so playback starts from the beginning
            adapter.mediaItemClickListener.onVideoClicked(
                view.binding.bodyVideo,
                null,
                videoUrl.get() as String,
                mediaType.get() as FullScreenImageActivity.MediaType,
                0L
            )

        }

        // The release has to follow the listener call, since the position argument is read from
        // this same player.
        view.binding.bodyVideo.videoPlayerView.cleanUp()
    }
}
