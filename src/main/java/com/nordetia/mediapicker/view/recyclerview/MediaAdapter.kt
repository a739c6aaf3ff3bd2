/*
 * RecyclerView adapter for a media picker grid. Positions 0 and 1 are fixed camera and video rows.
 * Paged media items from an AsyncPagedListDiffer follow them, and a trailing loading row appears
 * while pagingStatus is LOADING. The differ's update callbacks are shifted past the two fixed rows
 * before they reach the adapter. The setters for pagingStatus and the two allow flags notify the
 * RecyclerView themselves. Media rows bind either from the differ (full bind) or from a view state
 * carried as a change payload (partial bind).
 */
package com.nordetia.mediapicker.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordetia.mediapicker.R
import com.nordetia.mediapicker.databinding.LoadingRowItemBinding
import com.nordetia.mediapicker.databinding.MediaItemRowItemBinding
import com.nordetia.mediapicker.databinding.SystemItemRowItemBinding
import com.nordetia.mediapicker.repository.paging.PagingStatus
import com.nordetia.mediapicker.view.MediaItemViewState
import com.nordetia.mediapicker.view.recyclerview.viewholder.LoadingViewHolder
import com.nordetia.mediapicker.view.recyclerview.viewholder.MediaViewHolder
import com.nordetia.mediapicker.view.recyclerview.viewholder.SystemItemViewHolder
import com.nordetia.mediapicker.view.recyclerview.viewholder.Type
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset

/**
 * These view type values match the literals returned by getItemViewType and matched in
 * onCreateViewHolder: 0 loading, 1 camera, 2 video, 3 media. INDEX_OFFSET equals the count of
 * fixed rows, which the code writes as a literal 2.
 */
private const val ITEM_LOADING = 0
private const val ITEM_CAMERA = 1
private const val ITEM_VIDEO = 2
private const val ITEM_MEDIA = 3
private const val INDEX_OFFSET = 2

internal class MediaAdapter(
  private val inflater: LayoutInflater,
  differConfig: AsyncDifferConfig<MediaItemViewState>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Forwards list updates to this adapter's notifyItem* methods. The differ never calls it
   * directly, only through the shifting wrapper below.
   */
  private val adapterCallback = AdapterListUpdateCallback(this)
  // Paged items are shifted by the two system rows (camera, video) at the top
  private val differ = AsyncPagedListDiffer(object : ListUpdateCallback {
    override fun onChanged(position: Int, count: Int, payload: Any?) {
      // If the differ inserts 20 items at index 0, the adapter receives onInserted(2, 20), so the
      // new rows are 2 to 21. Without the shift, updates would land on the camera and video rows.
      adapterCallback.onChanged(position + 2, count, payload)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
      // Moves only happen inside the paged region, so both ends get the same shift.
      adapterCallback.onMoved(fromPosition + 2, toPosition + 2)
    }

    override fun onInserted(position: Int, count: Int) {
      adapterCallback.onInserted(position + 2, count)
    }

    override fun onRemoved(position: Int, count: Int) {
      adapterCallback.onRemoved(position + 2, count)
    }
  }, differConfig)
  /**
   * Starts as LOADING so the loading row exists before the first page arrives. The setter compares
   * whether the extra row is present before and after the assignment.
   */
  var pagingStatus: PagingStatus = PagingStatus.LOADING
    set(value) {
      // Read before the field is assigned, because hasExtraRow reads the current field.
      val hasAddedExtraRow = hasExtraRow()
      val oldStatus = field
      field = value
      val hasChangedExtraRow = hasExtraRow()

      if (hasAddedExtraRow != hasChangedExtraRow) {
        if (hasAddedExtraRow) {
          // The field has already changed, so itemCount excludes the row and equals its old index.
          // With 10 paged items the count drops from 13 to 12, and row 12 is removed.
          notifyItemRemoved(itemCount)
        } else {
          // itemCount now includes the new row, so its index is itemCount - 1. With 10 paged items
          // the count becomes 13, and row 12 is inserted.
          notifyItemInserted(itemCount - 1)
        }
      } else if (hasChangedExtraRow && oldStatus != value) {
        // Reusing the extra row but with a different status.
        notifyItemChanged(itemCount - 1)
      }
    }

  /**
   * Redraws every row when the value really changes, because it affects the camera row and every
   * unselected image row.
   */
  var allowImageSelection = true
    set(value) {
      val changed = field != value
      field = value
      if (changed) {
        notifyDataSetChanged()
      }
    }

  /**
   * Same as above for the video row and every unselected video row.
   */
  var allowVideoSelection = true
    set(value) {
      val changed = field != value
      field = value
      if (changed) {
        notifyDataSetChanged()
      }
    }

  /**
   * Bind copies these into locals, so click listeners keep the callback present at bind time.
   * Assigning a new callback reaches existing rows only after they are rebound.
   */
  var onClickCamera: () -> Unit = {}
  var onClickVideoCamera: () -> Unit = {}
  var onMediaItemSelected: (MediaItemViewState) -> Unit = {}
  var onClickInvalidImage: () -> Unit = {}
  var onClickInvalidVideo: () -> Unit = {}

  /**
   * viewType comes from getItemViewType. Any value other than 0, 1 or 2 falls through to a media
   * holder. Camera and video rows share one layout and differ only by Type.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      0 -> {
        val binding = LoadingRowItemBinding.inflate(inflater, parent, false)
        LoadingViewHolder(binding)
      }
      1 -> {
        val binding = SystemItemRowItemBinding.inflate(inflater, parent, false)
        SystemItemViewHolder(binding, Type.CAMERA)
      }
      2 -> {
        val binding = SystemItemRowItemBinding.inflate(inflater, parent, false)
        SystemItemViewHolder(binding, Type.VIDEO)
      }
      else -> {
        val binding = MediaItemRowItemBinding.inflate(inflater, parent, false)
        MediaViewHolder(binding)
      }
    }
  }

  /**
   * Positions 0 and 1 are checked first, so the fixed rows never become the loading row. With 5
   * paged items and LOADING, itemCount is 8: position 7 returns 0 and positions 2 to 6 return 3.
   */
  override fun getItemViewType(position: Int): Int {
    if (position == 0) {
      return 1
    } else if (position == 1) {
      return 2
    } else if (hasExtraRow() && position == itemCount - 1) {
      return 0
    } else {
      return 3
    }
  }

  override fun getItemCount(): Int {
    // With 20 paged items this is 23 while LOADING and 22 otherwise. Before any list is submitted
    // the differ count is 0, which gives 2 or 3.
    return 2 + differ.itemCount + (if (hasExtraRow()) 1 else 0)
  }

  /**
   * Full bind. A disabled fixed row is drawn at 0.4 alpha, and its click goes to the matching
   * invalid callback instead of the camera callback.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is SystemItemViewHolder) {
      if (holder.type == Type.CAMERA) {
        // Snapshots flag and callbacks so the click listener uses the values current at bind time.
        val allowCameraSelection = allowImageSelection
        val onClickCamera = onClickCamera
        val onClickInvalidImage = onClickInvalidImage
        holder.itemBinding.apply {
          systemIcon.setImageResource(R.drawable.fa_5_mobile_24_px_camera_neutral_800)
          systemTitle.text = root.context.getString(R.string.camera)
          root.alpha = if (allowCameraSelection) 1f else 0.4f
          root.setOnClickListener {
            if (allowCameraSelection) onClickCamera() else onClickInvalidImage()
          }
        }
      } else {
        val allowSystemSelection = allowVideoSelection
        val onClickVideo = onClickVideoCamera
        val onClickInvalidImage = onClickInvalidVideo
        holder.itemBinding.apply {
          systemIcon.setImageResource(R.drawable.fa_5_mobile_24_px_video_neutral_800)
          systemTitle.text = root.context.getString(R.string.video)
          root.alpha = if (allowSystemSelection) 1f else 0.4f
          root.setOnClickListener {
            if (allowSystemSelection) onClickVideo() else onClickInvalidImage()
          }
        }
      }
    } else if (holder is MediaViewHolder) {
      // Precondition: the differ must hold a non-null item at position - 2. A null from
      // getItemWithOffset or the differ throws on the non-null assertion.
      when (val viewState: MediaItemViewState = getItemWithOffset(position)!!) {
        is MediaItemViewState.Image -> {
          val allowImageSelection = allowImageSelection
          val onMediaItemSelected = onMediaItemSelected
          val onClickInvalidImage = onClickInvalidImage
          holder.itemBinding.apply {
            // Holders are recycled, so every visual property is reset on each bind rather than
            // left from a previous item.
            mediaFrameContainer.alpha = 1f
            if (viewState.mediaItem.isGif) {
              label.visibility = View.VISIBLE
              label.setText(R.string.gif_caps)
            } else {
              label.visibility = View.GONE
            }
            selectItemContainer.isSelected = viewState.isSelected
            // A selected item stays clickable through onMediaItemSelected even when image
            // selection is disallowed. Its badge shows the 1-based order, so selectedIndex 0
            // displays 1.
            if (viewState.isSelected) {
              overlay.visibility = View.GONE
              mediaFrameContainer.alpha = 0.4f
              selectItemContainer.visibility = View.VISIBLE
              selectItemContainer.setValue(viewState.selectedIndex + 1)
              mediaFrameContainer.setOnClickListener { onMediaItemSelected(viewState) }
            } else {
              mediaFrameContainer.alpha = 1f
              selectItemContainer.visibility = View.GONE
              // An unselected item shows the overlay and routes clicks to onClickInvalidImage only
              // when image selection is disallowed.
              if (allowImageSelection) {
                overlay.visibility = View.GONE
                mediaFrameContainer.setOnClickListener { onMediaItemSelected(viewState) }
              } else {
                overlay.visibility = View.VISIBLE
                mediaFrameContainer.setOnClickListener { onClickInvalidImage() }
              }
            }

            // The request is tied to the container view, so Glide scopes the load to that view.
            // centerCrop fills the image view.
            Glide.with(mediaFrameContainer)
              .load(viewState.mediaItem.uri)
              .centerCrop()
              .into(mediaItemImageView)
          }
        }
        is MediaItemViewState.Video -> {
          val allowVideoSelection = allowVideoSelection
          val onMediaItemSelected = onMediaItemSelected
          val onClickInvalidImage = onClickInvalidVideo
          holder.itemBinding.apply {
            label.visibility = View.VISIBLE
            // Adding the duration to now and then subtracting now's epoch millis leaves the
            // instant at epoch plus the duration. Read in UTC, that gives a time of day: 95000 ms
            // becomes 00:01:35. Durations of 24 hours or more wrap. A null duration or a null
            // formatter result shows the unknown-duration text.
            label.text = viewState.mediaItem.videoDuration?.let {
              val base = Instant.now()
              base.plusMillis(it).minusMillis(base.toEpochMilli())
                .atZone(ZoneOffset.UTC)
                .toLocalDateTime()
                .toLocalTime()
                .let { holder.timestampFormatter.format(it) ?: label.context.getString(R.string.unknown_duration) }
            } ?: label.context.getString(R.string.unknown_duration)
            mediaFrameContainer.alpha = 1f
            selectItemContainer.isSelected = viewState.isSelected
            if (viewState.isSelected) {
              overlay.visibility = View.GONE
              mediaFrameContainer.alpha = 0.4f
              selectItemContainer.visibility = View.VISIBLE
              selectItemContainer.setValue(viewState.selectedIndex + 1)
              mediaFrameContainer.setOnClickListener { onMediaItemSelected(viewState) }
            } else {
              mediaFrameContainer.alpha = 1f
              selectItemContainer.visibility = View.GONE
              if (allowVideoSelection) {
                overlay.visibility = View.GONE
                mediaFrameContainer.setOnClickListener { onMediaItemSelected(viewState) }
              } else {
                overlay.visibility = View.VISIBLE
                mediaFrameContainer.setOnClickListener { onClickInvalidImage() }
              }
            }

            Glide.with(mediaFrameContainer)
              .load(viewState.mediaItem.uri)
              .centerCrop()
              .into(mediaItemImageView)
          }
        }
      }
    }
  }

  /**
   * Partial bind. Empty payloads fall back to super, which calls the full bind above. Otherwise
   * the first payload is taken as the new view state without asking the differ. It must be a
   * MediaItemViewState, or the cast throws. Payloads arrive through the differ's shifted
   * onChanged.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      // A payload for a fixed or loading row changes nothing on screen.
      if (holder is MediaViewHolder) {
        when (val viewState: MediaItemViewState = payloads.first() as MediaItemViewState) {
          is MediaItemViewState.Image -> {
            val allowImageSelection = allowImageSelection
            val onMediaItemSelected = onMediaItemSelected
            val onClickInvalidImage = onClickInvalidImage
            holder.itemBinding.apply {
              mediaFrameContainer.alpha = 1f
              if (viewState.mediaItem.isGif) {
                label.visibility = View.VISIBLE
                label.setText(R.string.gif_caps)
              } else {
                label.visibility = View.GONE
              }
              selectItemContainer.isSelected = viewState.isSelected
              if (viewState.isSelected) {
                overlay.visibility = View.GONE
                mediaFrameContainer.alpha = 0.4f
                selectItemContainer.visibility = View.VISIBLE
                selectItemContainer.setValue(viewState.selectedIndex + 1)
                mediaFrameContainer.setOnClickListener { onMediaItemSelected(viewState) }
              } else {
                mediaFrameContainer.alpha = 1f
                selectItemContainer.visibility = View.GONE
                if (allowImageSelection) {
                  overlay.visibility = View.GONE
                  mediaFrameContainer.setOnClickListener { onMediaItemSelected(viewState) }
                } else {
                  overlay.visibility = View.VISIBLE
                  mediaFrameContainer.setOnClickListener { onClickInvalidImage() }
                }
              }

              Glide.with(mediaFrameContainer)
                .load(viewState.mediaItem.uri)
                .centerCrop()
                .into(mediaItemImageView)
            }
          }
          is MediaItemViewState.Video -> {
            val allowVideoSelection = allowVideoSelection
            val onMediaItemSelected = onMediaItemSelected
            val onClickInvalidImage = onClickInvalidVideo
            holder.itemBinding.apply {
              label.visibility = View.VISIBLE
              // Same duration conversion as in the full bind: 95000 ms shows as 00:01:35.
              label.text = viewState.mediaItem.videoDuration?.let {
                val base = Instant.now()
                base.plusMillis(it).minusMillis(base.toEpochMilli())
                  .atZone(ZoneOffset.UTC)
                  .toLocalDateTime()
                  .toLocalTime()
                  .let { holder.timestampFormatter.format(it) ?: label.context.getString(R.string.unknown_duration) }
              } ?: label.context.getString(R.string.unknown_duration)
              mediaFrameContainer.alpha = 1f
              selectItemContainer.isSelected = viewState.isSelected
              if (viewState.isSelected) {
                overlay.visibility = View.GONE
                mediaFrameContainer.alpha = 0.4f
                selectItemContainer.visibility = View.VISIBLE
                selectItemContainer.setValue(viewState.selectedIndex + 1)
                mediaFrameContainer.setOnClickListener { onMediaItemSelected(viewState) }
              } else {
                mediaFrameContainer.alpha = 1f
                selectItemContainer.visibility = View.GONE
                if (allowVideoSelection) {
                  overlay.visibility = View.GONE
                  mediaFrameContainer.setOnClickListener { onMediaItemSelected(viewState) }
                } else {
                  overlay.visibility = View.VISIBLE
                  mediaFrameContainer.setOnClickListener { onClickInvalidImage() }
                }
              }

              Glide.with(mediaFrameContainer)
                .load(viewState.mediaItem.uri)
                .centerCrop()
                .into(mediaItemImageView)
            }
          }
        }
      }
    }
  }

  /**
   * The differ diffs the new list against the current one using differConfig and reports changes
   * through the shifting callback.
   */
  fun submitMediaFiles(list: PagedList<MediaItemViewState>) {
    differ.submitList(list)
  }

  /**
   * Returns null for the camera and video rows and for the loading row position. Paged rows map to
   * differ index position - 2.
   */
  fun getItem(position: Int): MediaItemViewState? {
    return if (position > 1) {
      getItemWithOffset(position)
    } else {
      null
    }
  }

  /**
   * Converts an adapter position to a differ index, so position 5 reads index 3. There is no lower
   * bound check here; getItem guards against positions 0 and 1.
   */
  private fun getItemWithOffset(position: Int) = if (position - 2 < differ.itemCount) {
    differ.getItem(position - 2)
  } else {
    null
  }

  /**
   * Only the LOADING status adds the trailing row. Every other status leaves it out.
   */
  private fun hasExtraRow(): Boolean {
    return pagingStatus == PagingStatus.LOADING
  }

}
