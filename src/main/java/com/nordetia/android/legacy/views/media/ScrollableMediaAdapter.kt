/*
 * Shows a list of image and video frames as RecyclerView rows, picking a holder type per frame
 * subclass. The ListAdapter diffs submitted lists by frame id and equality. When only a frame's
 * content state changed, it sends a Content payload, so the partial bind updates alpha, progress
 * and play icon without reloading the image. A full bind goes through MediaViewHolder.bindFrame,
 * which loads the image, sizes the row, styles it and wires the click and action listeners. The
 * orientation, showActions and listener properties are read at bind time, so changes reach only
 * rows bound afterwards.
 */
package com.nordetia.android.legacy.views.media

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.nordetia.android.R
import com.nordetia.android.databinding.ScrollableMediaImageLayoutBinding
import com.nordetia.android.databinding.ScrollableMediaVideoLayoutBinding
import com.nordetia.android.legacy.data.Content
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.util.ImageLoader
import javax.inject.Inject

class ScrollableMediaAdapter @Inject constructor(
  private val imageLoader: ImageLoader
) : ListAdapter<Frame, ScrollableMediaAdapter.MediaViewHolder>(ScrollableMediaAdapter.FrameDiff) {

  /**
   * Read on every full bind; changing it does not rebind rows already on screen.
   */
  var mediaOrientation = MediaOrientation.SQUARE

  var showActions = false
  var frameClickListener: (Frame) -> Unit = {}
  /**
   * Receives the whole current list, the clicked root view and the holder's adapter position at
   * click time.
   */
  var fullScreenMediaEventListener: (List<Frame>, View, Int) -> Unit = { _, _, _ -> }
  var actionsClickListener: (Action, String) -> Unit = { _, _ -> }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    // View types 1 and 2 must match the numbers returned by getItemViewType.
    return when (viewType) {
      1 -> MediaViewHolder.ImageViewHolder(
        ScrollableMediaImageLayoutBinding.inflate(inflater, parent, false)
      )
      2 -> MediaViewHolder.VideoViewHolder(
        ScrollableMediaVideoLayoutBinding.inflate(inflater, parent, false)
      )
      else -> error("Unknown view")
    }
  }

  override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
    holder.bindFrame(
      frame = getItem(position),
      mediaOrientation = mediaOrientation,
      imageLoader = imageLoader,
      clickListener = { frame, view ->
        fullScreenMediaEventListener.invoke(currentList, view, holder.adapterPosition)
        frameClickListener.invoke(frame)
      },
      showActionsIcon = showActions,
      actionsClickListener = actionsClickListener
    )
  }

  override fun onBindViewHolder(holder: MediaViewHolder, position: Int, payloads: MutableList<Any>) {
    // An empty payload list makes super fall back to the full two-argument bind. Payloads may be
    // merged, so only the first Content is applied, and a list with no Content changes nothing.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      payloads.filterIsInstance<Content>().firstOrNull()?.let { content ->
        holder.styleContent(content)
        holder.bindProgress(content.state)
        if (holder is MediaViewHolder.VideoViewHolder) {
          holder.bindPlayIcon(isEnabled = !content.isInvalid)
        }
      }
    }
  }

  override fun getItemCount(): Int {
    return currentList.size
  }

  override fun getItemViewType(position: Int): Int {
    // Any Frame subclass other than Image or Video throws here, before a holder is created.
    return when (getItem(position)) {
      is Frame.Image -> 1
      is Frame.Video -> 2
      else -> error("Unknown view")
    }
  }

  object FrameDiff : DiffUtil.ItemCallback<Frame>() {
    override fun areItemsTheSame(oldItem: Frame, newItem: Frame) = oldItem.id == newItem.id
    /**
     * Relies on Frame's equals, so any changed field marks the row as changed.
     */
    override fun areContentsTheSame(oldItem: Frame, newItem: Frame) = oldItem == newItem

    // A payload is only produced when the content state changed.
    override fun getChangePayload(oldItem: Frame, newItem: Frame): Content? {
      // Called only for rows with the same id whose contents differ. For example, Progress to
      // Idle(UPLOADED) returns the new Content. A change of source with the same state returns
      // null, which forces a full rebind and reloads the image.
      val newState = newItem.content?.state
      val progress = if (oldItem.content?.state != newState) {
        newItem.content
      } else {
        null
      }
      return progress
    }
  }

  enum class Action {
    DELETE, SETTINGS
  }

  enum class MediaOrientation {
    SQUARE, PORTRAIT
  }

  sealed class MediaViewHolder(
    val itemBinding: ViewBinding
  ) : RecyclerView.ViewHolder(itemBinding.root) {

    abstract val contentView: FrameLayout
    abstract val backgroundView: ImageView
    abstract val backgroundBlurView: ImageView
    abstract val progressView: LinearProgressIndicator
    abstract fun bindActions(mediaId: String, showActions: Boolean, actionsClickListener: (Action, String) -> Unit)

    fun styleContent(content: Content) {
      // takeUnless turns the expected state into null for invalid content, so the comparison
      // fails. Only uploaded, valid idle content is opaque; Progress or invalid content gives 0.6.
      contentView.alpha =
        if (content.state == Content.State.Idle(Content.Status.UPLOADED).takeUnless { content.isInvalid }) 1.0f else 0.6f
    }

    fun bindProgress(state: Content.State) {
      // The bar is hidden for any non-Progress state, but its value is still set from
      // state.progress.
      progressView.isVisible = state is Content.State.Progress
      progressView.setProgress(state.progress, true)
    }

    open fun bindFrame(
      frame: Frame,
      mediaOrientation: MediaOrientation,
      imageLoader: ImageLoader,
      clickListener: (Frame, View) -> Unit,
      showActionsIcon: Boolean,
      actionsClickListener: (Action, String) -> Unit
    ) {
      // The same source, which may be null, goes to both the background and the blurred background
      // view.
      imageLoader.load(frame.content?.source, backgroundView, backgroundBlurView)
      val root = itemBinding.root
      val res = root.resources
      // New FrameLayout.LayoutParams replace the root's params on every bind, so a recycled row
      // takes the current orientation's size.
      root.layoutParams = when (mediaOrientation) {
        MediaOrientation.PORTRAIT -> {
          val width = res.getDimension(R.dimen.media_portrait_width).toInt()
          val height = res.getDimension(R.dimen.media_portrait_height).toInt()
          FrameLayout.LayoutParams(width, height)
        }
        else -> {
          val size = res.getDimension(R.dimen.media_square).toInt()
          FrameLayout.LayoutParams(size, size)
        }
      }

      // Reset on each bind so a recycled view reports the frame it now shows, not an earlier one.
      root.setOnClickListener { clickListener.invoke(frame, root) }

      frame.content?.let {
        styleContent(it)
        bindProgress(it.state)
      }

      // Each subclass decides which button shows and which Action it sends.
      bindActions(frame.id, showActionsIcon, actionsClickListener)
    }

    class ImageViewHolder(
      private val imageItemBinding: ScrollableMediaImageLayoutBinding
    ) : MediaViewHolder(imageItemBinding) {

      override val contentView: FrameLayout = imageItemBinding.content
      override val backgroundView: ImageView = imageItemBinding.frameBackground
      override val backgroundBlurView: ImageView = imageItemBinding.frameBackgroundBlur
      override val progressView: LinearProgressIndicator = imageItemBinding.loadingProgress

      override fun bindActions(mediaId: String, showActions: Boolean, actionsClickListener: (Action, String) -> Unit) {
        // Image rows only offer DELETE, keyed by the frame id.
        imageItemBinding.deleteFrame.isVisible = showActions
        imageItemBinding.deleteFrame.setOnClickListener {
          actionsClickListener.invoke(Action.DELETE, mediaId)
        }
      }
    }

    class VideoViewHolder(
      private val videoItemBinding: ScrollableMediaVideoLayoutBinding
    ) : MediaViewHolder(videoItemBinding) {

      override val contentView: FrameLayout = videoItemBinding.content
      override val backgroundView: ImageView = videoItemBinding.frameBackground
      override val backgroundBlurView: ImageView = videoItemBinding.frameBackgroundBlur
      override val progressView: LinearProgressIndicator = videoItemBinding.loadingProgress

      override fun bindActions(
        mediaId: String,
        showActions: Boolean,
        actionsClickListener: (Action, String) -> Unit
      ) {
        // Video rows only offer SETTINGS, keyed by the frame id.
        videoItemBinding.actionsButton.isVisible = showActions
        videoItemBinding.actionsButton.setOnClickListener {
          actionsClickListener.invoke(Action.SETTINGS, mediaId)
        }
      }

      override fun bindFrame(
        frame: Frame,
        mediaOrientation: MediaOrientation,
        imageLoader: ImageLoader,
        clickListener: (Frame, View) -> Unit,
        showActionsIcon: Boolean,
        actionsClickListener: (Action, String) -> Unit
      ) {
        // Runs the shared sizing, styling and listener setup first, then adds the video-only play
        // state and duration.
        super.bindFrame(frame, mediaOrientation, imageLoader, clickListener, showActionsIcon, actionsClickListener)
        frame.content?.let {
          bindPlayIcon(isEnabled = !it.isInvalid)
          bindDuration(it.data)
        }
      }

      fun bindPlayIcon(isEnabled: Boolean) {
        videoItemBinding.playButton.isEnabled = isEnabled
      }

      private fun bindDuration(data: Content.Data?) {
        // When data or its formatted duration is null, the text view keeps whatever it showed
        // before.
        data?.formattedVideoDuration?.let {
          videoItemBinding.duration.text = it.getDisplayName(contentView.resources)
        }
      }
    }
  }
}
