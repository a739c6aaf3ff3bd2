package com.nordetia.android.legacy.publishing.calendar.content.message.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.util.ImageLoader
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter

/**
 * A horizontal strip of a message's media frames (images and videos), shown through
 * [ScrollableMediaAdapter]. Clicks on a frame go to the frame click listener, and, once
 * [addOnFullScreenMediaClickEvent] was called, open the frame full screen.
 */
class ScrollableMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val mediaAdapter = ScrollableMediaAdapter(ImageLoader())

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = mediaAdapter
    }

    fun submitMedia(media: List<Frame>) {
        mediaAdapter.submitList(media)
    }

    fun setMediaOrientation(mediaOrientation: ScrollableMediaAdapter.MediaOrientation) {
        if (mediaAdapter.mediaOrientation != mediaOrientation) {
            mediaAdapter.mediaOrientation = mediaOrientation
            mediaAdapter.notifyDataSetChanged()
        }
    }

    fun setOnFrameClickListener(listener: (Frame) -> Unit) {
        mediaAdapter.frameClickListener = listener
    }

    /**
     * Shows the action icon on each frame (delete on images, settings on videos) and hands its
     * clicks, with the frame's media id, to [listener].
     */
    fun addOnActionClickListener(listener: (ScrollableMediaAdapter.Action, String) -> Unit) {
        mediaAdapter.showActions = true
        mediaAdapter.actionsClickListener = listener
        mediaAdapter.notifyDataSetChanged()
    }

    /**
     * A click on an image opens it full screen; with [fullScreenEventSetsMediaWall] every image of
     * the strip can be paged there, else only the clicked one. A click on a video plays it full
     * screen.
     */
    fun addOnFullScreenMediaClickEvent(
        activity: Activity,
        fullScreenEventSetsMediaWall: Boolean = false,
        fullScreenEnabled: Boolean = true
    ) {
        mediaAdapter.fullScreenMediaEventListener = { frames, view, position ->
            if (fullScreenEnabled) {
                openFullScreen(activity, frames, view, position, fullScreenEventSetsMediaWall)
            }
        }
    }

    private fun openFullScreen(activity: Activity, frames: List<Frame>, view: View, position: Int, mediaWall: Boolean) {
        when (val frame = frames.getOrNull(position)) {
            is Frame.Image -> {
                if (mediaWall) {
                    val images = frames.filterIsInstance<Frame.Image>()
                    FullScreenImageActivity.startFullScreenMultiImageActivityByPosition(
                        activity,
                        ArrayList(images.map { it.content.source.path.toString() }),
                        FullScreenImageActivity.MediaType.IMAGE,
                        view,
                        images.indexOf(frame)
                    )
                } else {
                    FullScreenImageActivity.startFullScreenSingleImageActivity(activity, frame.content.source.path.toString(), view)
                }
            }
            is Frame.Video -> {
                if (frame.content.isInvalid) {
                    SproutSnackbar.showWithFallback(activity, R.string.video_format_mov_not_supported)
                } else {
                    FullScreenImageActivity.startFullScreenVideoActivity(
                        activity,
                        frame.content.data?.videoUrl ?: frame.content.source.path.toString(),
                        FullScreenImageActivity.MediaType.VIDEO,
                        0L
                    )
                }
            }
            else -> Unit
        }
    }
}
