/*
 * Controls inline video playback in inbox rows as the list scrolls. The base
 * MessageCellScrollListener receives a filter that accepts only rows whose message has a video key
 * or URL, plus callbacks for when such a row gains or loses focus. On focus, video and metadata
 * cells either start auto-play with a player from ExoPlayerFactory or show a thumbnail, depending
 * on the auto-play preference. On losing focus, the player is cleaned up and the thumbnail and
 * play icon return. Messages are looked up by adapter position through getMessage.
 */
package com.nordetia.android.inbox.views

import android.content.SharedPreferences
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.Player
import com.nordetia.android.R
import com.nordetia.android.common.views.messagecell.MessageCellScrollListener
import com.nordetia.android.common.views.messagecell.viewholders.MetaDataMessageCellViewHolder
import com.nordetia.android.common.views.messagecell.viewholders.VideoMessageCellViewHolder
import com.nordetia.android.extensions.getBooleanOrInitialize
import com.nordetia.android.media.ExoPlayerFactory
import com.nordetia.android.models.InboxMessage
import com.nordetia.android.models.MessageMedia
import com.nordetia.android.views.components.InlineVideoPlayerView
import com.nordetia.android.views.components.VideoView

class InboxMessageCellScrollListener(
    layoutManager: RecyclerView.LayoutManager,
    private val recyclerView: RecyclerView,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val prefs: SharedPreferences,
    private val getMessage: (Int) -> InboxMessage?
) : MessageCellScrollListener(layoutManager) {

    /**
     * Rejects a null view, a position with no message, and a message whose video key or URL is
     * null or empty.
     */
    override val viewFilter: (View?) -> Boolean = { view ->
        view?.let {
            val adapterPosition = recyclerView.getChildAdapterPosition(view)
            val message = getMessage.invoke(adapterPosition)
            !message?.videoKeyOrUrl.isNullOrEmpty()
        } ?: false
    }

    override val onFilteredViewFocused: (View?) -> Unit = { view ->
        view?.let {

            val viewHolder: RecyclerView.ViewHolder? =
                recyclerView.getChildViewHolder(view)

            viewHolder?.let {
                when (it) {
                    is VideoMessageCellViewHolder -> {
                        // Video cells expose their video view directly, while metadata cells are
                        // searched for the body_video view.
                        it.view.videoView.handleVideoView(view)
                    }
                    is MetaDataMessageCellViewHolder -> {
                        it.view.findViewById<VideoView>(R.id.body_video)
                            .handleVideoView(view)
                    }
                }
            }
        }
    }

    /**
     * Relies on the filter having accepted this row, so getMessage is expected to return a message
     * for it.
     */
    private fun VideoView.handleVideoView(view: View) {

        val videoPlayerView: InlineVideoPlayerView = this.videoPlayerView

        val childAdapterPosition = recyclerView.getChildAdapterPosition(view)
        val message = getMessage.invoke(childAdapterPosition)!!

        val isGif = message.mediaType == MessageMedia.Type.GIF
        if (shouldAutoPlayVideo()) {
            // A player is created only when none exists, so repeated focus events on the same row
            // do not restart playback.
            if (videoPlayerView.player == null) {
                val mediaSource = exoPlayerFactory.get(message.videoKeyOrUrl, true)
                videoPlayerView.initPlayer(mediaSource, isGif, true)
                hideThumbnail()
                videoPlayerView.startVideo()
                hidePlayIcon()
            }
        } else {
            showThumbnail()
            val imageUrl =
                if (message.imageUrl.isNotEmpty()) message.imageUrl else message.videoKeyOrUrl
            setThumbnailImage(imageUrl)
        }

        // GIFs never get a progress label. With auto-play off, they keep the thumbnail and play
        // icon.
        if (isGif) {
            showGifType()
            if (!shouldAutoPlayVideo()) {
                showThumbnail()
                showPlayIcon()
            }

        } else {
            if (shouldAutoPlayVideo()) {
                // The label follows playback progress until the player reports STATE_ENDED. At
                // that point the full duration is restored, the play icon returns and the player
                // is cleaned up.
                videoPlayerView.progressObservable.subscribe {
                    if (videoPlayerView.player?.playbackState == Player.STATE_ENDED) {
                        setVideoTypeText(message.videoDuration)
                        showPlayIcon()
                        videoPlayerView.cleanUp()
                    } else {
                        setVideoTypeText(it)
                    }
                }
            } else {
                setVideoTypeText(message.videoDuration)
                showPlayIcon()
            }
        }
    }

    /**
     * Video holders are reset; metadata cells release their player when leaving focus.
     */
    override val onFilteredViewOutOfFocus: (View?) -> Unit = { view ->
        view?.let {

            val viewHolder: RecyclerView.ViewHolder? =
                recyclerView.getChildViewHolder(view)

            viewHolder?.let {
                when (it) {
                    is VideoMessageCellViewHolder -> {
                        val card = it.view
                        // Releasing the player here means the next focus finds it null, so
                        // handleVideoView builds a new one.
                        card.videoView.cleanUp()

                        card.videoView.showPlayIcon()

                        val childAdapterPosition = recyclerView.getChildAdapterPosition(view)
                        val message = getMessage.invoke(childAdapterPosition)!!
                        card.videoView.setVideoTypeText(message.videoDuration)

                        card.videoView.showThumbnail()

                    }
                    is MetaDataMessageCellViewHolder -> {
                        val metaVideoView = it.view.findViewById<VideoView>(R.id.body_video)
                        metaVideoView.cleanUp()
                        metaVideoView.showPlayIcon()
                        metaVideoView.showThumbnail()
                    }
                }
            }
        }
    }

    private fun shouldAutoPlayVideo(): Boolean {
        // The preference is read on every call, so toggling it takes effect at the next focus or
        // blur event.
        return prefs.getBooleanOrInitialize("key_video_auto_play_enabled", true)
    }
}
