/*
 * Click action for a video inside a metadata message cell that looks up the body_video view and
 * passes its URL, media type and playback position to the adapter's media click listener, then
 * cleans up that view's player.
 */
package com.nordetia.android.inbox.views

import com.nordetia.android.R
import com.nordetia.android.common.views.messagecell.MetaDataMessageCellView
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.views.components.VideoView
import java.util.concurrent.atomic.AtomicReference

class InboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure14(
  private val messageCellView: MetaDataMessageCellView,
  private val videoUrlRef: AtomicReference<String?>,
  private val mediaTypeRef: AtomicReference<FullScreenImageActivity.MediaType?>,
  private val adapter: InboxMessageAdapter
) : Function0<Unit> {
  override fun invoke() {
    // The video view is looked up by R.id.body_video on each use rather than kept in a field.
    val videoPlayerView = messageCellView.findViewById<VideoView>(R.id.body_video).videoPlayerView
    val player = videoPlayerView.player
    // A missing player sends position 0L.
    if (player != null) {
      adapter.mediaItemClickListener.onVideoClicked(messageCellView.findViewById<VideoView>(R.id.body_video), null,
          videoUrlRef.get(), mediaTypeRef.get(), player.getCurrentPosition())
    } else {
      adapter.mediaItemClickListener.onVideoClicked(messageCellView.findViewById<VideoView>(R.id.body_video), null,
          videoUrlRef.get(), mediaTypeRef.get(), 0L)
    }

    // Cleanup follows the listener call, so the position has already been read.
    messageCellView.findViewById<VideoView>(R.id.body_video).videoPlayerView.cleanUp()
  }
}
