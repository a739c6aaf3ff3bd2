/*
 * Handles a tap on a video cell. It reads the URL and media type from the shared holders at tap
 * time and passes them, with the video view and the inline player's current position, to
 * mediaItemClickListener. The position is 0 when there is no player. The inline player is then
 * cleaned up.
 */
package com.nordetia.android.legacy.feeds.view.inboxmessage

import com.nordetia.android.legacy.common.views.messagecell.VideoMessageCellView
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity

import java.util.concurrent.atomic.AtomicReference

class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure11(
        private val view: VideoMessageCellView,
        private val videoUrl: AtomicReference<String?>,
        private val mediaType: AtomicReference<FullScreenImageActivity.MediaType?>,
        private val adapter: FeedInboxMessageAdapter,
    ) : () -> Unit {
        override fun invoke() {
            view.videoView.videoPlayerView.player?.let {
                adapter.mediaItemClickListener.onVideoClicked(view.videoView, null, videoUrl.get(), mediaType.get(), it.currentPosition)
            } ?: run {
                adapter.mediaItemClickListener.onVideoClicked(view.videoView, null, videoUrl.get(), mediaType.get(), 0)

            }
            view.videoView.videoPlayerView.cleanUp()
        }

    }
