/*
 * A no-argument callback that reports a tap on a video message cell to the adapter's media click
 * listener and then releases the cell's player. The URL and media type are read from the shared
 * atomic references only when the callback runs, so it uses whatever values were stored last. Both
 * casts throw if a reference still holds null, so both must be set before the tap.
 */
package com.nordetia.android.legacy.inbox.views

import com.google.android.exoplayer2.Player
import com.nordetia.android.legacy.common.views.messagecell.VideoMessageCellView
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import java.util.concurrent.atomic.AtomicReference

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure11(
    private val view: VideoMessageCellView,
    private val videoUrl: AtomicReference<String?>,
    private val mediaType: AtomicReference<FullScreenImageActivity.MediaType?>,
    private val adapter: InboxMessageAdapter
) :
    () -> Unit {

    override fun invoke() {
        // The resume position is taken from the attached player; a cell whose player was never
        // created falls through to position 0.
        var simpleVideoView: Player? = view.videoView.videoPlayerView.player
        if (simpleVideoView != null) {
            adapter.mediaItemClickListener.onVideoClicked(
                view.videoView,
                null,
                videoUrl.get() as String,
                mediaType.get() as FullScreenImageActivity.MediaType,
                simpleVideoView.currentPosition
            )
        } else {
            // No player yet, so playback starts from the beginning
            adapter.mediaItemClickListener.onVideoClicked(
                view.videoView,
                null,
                videoUrl.get() as String,
                mediaType.get() as FullScreenImageActivity.MediaType,
                0L
            )

        }

        // This cleanup runs after the listener call because the position must be read from the
        // player before it is released.
        view.videoView.videoPlayerView.cleanUp()
    }
}
