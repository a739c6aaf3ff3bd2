/*
 * Click action for a video message cell that passes the cell's video view, URL, media type and
 * playback position to the adapter's media click listener, then cleans up the player view.
 */
package com.nordetia.android.inbox.views

import com.nordetia.android.common.views.messagecell.VideoMessageCellView
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import java.util.concurrent.atomic.AtomicReference

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure11(
  private val messageCellView: VideoMessageCellView,
  private val videoUrlRef: AtomicReference<String?>,
  private val mediaTypeRef: AtomicReference<FullScreenImageActivity.MediaType?>,
  private val adapter: InboxMessageAdapter
) : Function0<Unit> {
  override fun invoke() {
    val videoPlayerView = messageCellView.videoView.videoPlayerView
    val player = videoPlayerView.player
    // Without an attached player, the position passed is 0L.
    if (player != null) {
      adapter.mediaItemClickListener.onVideoClicked(messageCellView.videoView, null,
          videoUrlRef.get(), mediaTypeRef.get(), player.getCurrentPosition())
    } else {
      adapter.mediaItemClickListener.onVideoClicked(messageCellView.videoView, null,
          videoUrlRef.get(), mediaTypeRef.get(), 0L)
    }

    // Cleanup runs after the listener call, so the position is read before the player view is
    // released.
    messageCellView.videoView.videoPlayerView.cleanUp()
  }
}
