/*
 * RecyclerView adapter for the asset library grid. Position 0 is always the options bar, asset
 * cells follow from a paged list kept by AsyncPagedListDiffer, and while paging status is LOADING
 * one loading row is appended at the end. The differ's update callbacks are shifted by one before
 * reaching the adapter and getItem undoes that shift, so both sides agree on positions. Mode and
 * permission properties trigger rebinds from their setters, and onBindViewHolder copies them into
 * locals so each bound listener keeps that bind's values. User actions leave through the
 * function-typed callback properties.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryGridRowItemBinding
import com.nordetia.android.databinding.AssetLibraryOptionsBarRowItemBinding
import com.nordetia.android.databinding.AssetPageLoadFailedItemBinding
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.paging.AssetsPagingStatus
import com.nordetia.android.legacy.holders.LoadingCellViewHolder
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.ResourceUtil

private const val INDEX_OFFSET = 1

class AssetsGridAdapter(differConfig: AsyncDifferConfig<AssetEntityDTO>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compose access changes overflow visibility on every cell, hence the full rebind.
     */
    var canSendToCompose = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Reads as false while the differ holds no assets, whatever was stored, so the select button
     * never appears on an empty grid; the setter refreshes only the options bar.
     */
    var allowBulkMode = false
        get() = differ.itemCount > 0 && field
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * Every assignment, even of the current value, rebinds all rows and then runs
     * onBulkModeStarted or onBulkModeEnded, so the callbacks run after rows are flagged for the
     * new mode.
     */
    var isBulkModeEnabled = false
        set(value) {
            field = value
            notifyDataSetChanged()
            if (field) {
                onBulkModeStarted()
            } else {
                onBulkModeEnded()
            }
        }

    /**
     * Attach mode changes the options bar and every cell's click handling, so all rows rebind.
     */
    var isAttachModeEnable = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only the attach-mode options bar shows this count, so outside attach mode no row is
     * refreshed.
     */
    var numAssetsSelected = 0
        set(value) {
            field = value
            if (isAttachModeEnable) {
                notifyItemChanged(0)
            }
        }

    /**
     * Adapter-position notifier that the differ callback below feeds with positions already
     * shifted past the options bar.
     */
    private val adapterCallback = AdapterListUpdateCallback(this)

    // Positions from the differ are shifted by one to account for the options bar row at the top.
    private val differ = AsyncPagedListDiffer<AssetEntityDTO>(object : ListUpdateCallback {
        // Example: a change at differ index 0 with count 2 reaches the adapter as positions 1 and
        // 2, leaving position 0 to the options bar.
        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapterCallback.onChanged(position + 1, count, payload)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapterCallback.onMoved(fromPosition + 1, toPosition + 1)
        }

        override fun onInserted(position: Int, count: Int) {
            adapterCallback.onInserted(position + 1, count)
        }

        override fun onRemoved(position: Int, count: Int) {
            adapterCallback.onRemoved(position + 1, count)
        }
    }, differConfig)

    /**
     * True only while paging status is LOADING; this one flag decides both the extra count and the
     * loading view type on the last position.
     */
    private val hasExtraRow: Boolean
        get() = pagingStatus == AssetsPagingStatus.LOADING

    /**
     * Must be assigned before the first asset cell is created, since onCreateViewHolder passes it
     * to each grid holder.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Rebinds only on a real change, so equal assignments cost nothing; the video and text flags
     * below follow the same rule.
     */
    var allowImageSelection = true
        set(value) {
            val shouldRedraw = field != value
            field = value
            if (shouldRedraw) {
                notifyDataSetChanged()
            }
        }

    var allowVideoSelection = true
        set(value) {
            val shouldRedraw = field != value
            field = value
            if (shouldRedraw) {
                notifyDataSetChanged()
            }
        }

    var allowTextSelection = true
        set(value) {
            val shouldRedraw = field != value
            field = value
            if (shouldRedraw) {
                notifyDataSetChanged()
            }
        }

    /**
     * Works out whether the loading row appears, disappears or just changes. Example with 5
     * assets: LOADED to LOADING makes the count 7 and inserts position 6; LOADING to LOADED makes
     * the count 6, and itemCount then equals the old last position 6, which is removed.
     */
    var pagingStatus = AssetsPagingStatus.LOADED
        set(value) {
            val oldValue = field
            val oldHasExtraRow = hasExtraRow
            field = value
            val newHasExtraRow = hasExtraRow
            if (oldHasExtraRow != newHasExtraRow) {
                if (oldHasExtraRow) {
                    notifyItemRemoved(itemCount)
                } else {
                    notifyItemInserted(itemCount - 1)
                }
            } else if (newHasExtraRow && oldValue != value) {
                // The loading row stays but its status changed, so only that last row is rebound.
                notifyItemChanged(itemCount - 1)
            }
        }

    /**
     * The sort title lives in the options bar, so only position 0 is refreshed.
     */
    var sortByTitle = ""
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * The callbacks below default to no-ops, so the adapter can bind before a host assigns them.
     */
    var onAssetClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit = { _, _ -> }
    var onOverflowMenuClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit = { _, _ -> }
    /**
     * Reads allowBulkMode when pressed, not at bind, and does nothing when bulk mode is not
     * allowed; otherwise it turns bulk mode on if needed, which rebinds and fires
     * onBulkModeStarted, and then reports the asset with the requested selection.
     */
    private val onLongClickAsset = { asset: AssetEntityDTO, shouldSelect: Boolean ->
        if (allowBulkMode) {
            if (!isBulkModeEnabled) {
                isBulkModeEnabled = true
            }
            onBulkAssetSelected(asset, shouldSelect)
        }
    }
    var onClickSort: () -> Unit = {}
    var onAttachClicked: () -> Unit = { }
    var onBulkAssetSelected: (AssetEntityDTO, Boolean) -> Unit = { _, _ -> }
    var onBulkModeStarted: () -> Unit = { }
    var onBulkModeEnded: () -> Unit = { }
    var onClickErrorTryAgain: () -> Unit = { }

    /**
     * Options bar plus one row per asset, plus the loading row while LOADING. Example: 10 assets
     * while loading gives 12.
     */
    override fun getItemCount(): Int {
        var baseCount = 1 + differ.itemCount
        if (hasExtraRow) {
            baseCount++
        }
        return baseCount
    }

    /**
     * The loading test runs first, so with no assets and LOADING, position 1 is the loader and
     * position 0 the options bar.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            hasExtraRow && position == itemCount - 1 -> MESSAGE_TYPE_LOADING
            position == 0 -> MESSAGE_TYPE_OPTIONS_BAR
            else -> MESSAGE_TYPE_ITEM
        }
    }

    /**
     * Asset cells are the fallback type, so any type not matched below builds a grid cell, which
     * needs imageLoader to be set by then.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MESSAGE_TYPE_LOADING -> {
                val rootView = inflater.inflate(R.layout.loading_row_item, parent, false)
                LoadingCellViewHolder(rootView)
            }
            MESSAGE_TYPE_OPTIONS_BAR -> AssetOptionsBarViewHolder(AssetLibraryOptionsBarRowItemBinding.inflate(inflater, parent, false))
            MESSAGE_ERROR_PAGE_LOAD -> ErrorMessageCellViewHolder(AssetPageLoadFailedItemBinding.inflate(inflater, parent, false))
            else -> {
                val itemBinding = AssetLibraryGridRowItemBinding.inflate(inflater, parent, false)
                AssetGridItemViewHolder(itemBinding, imageLoader)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AssetOptionsBarViewHolder -> {
                // Values are copied into locals so the listeners bound here keep this bind's
                // values until the row binds again.
                val localIsBulkModeEnabled = isBulkModeEnabled
                val localSortByTitle = sortByTitle
                val localNumAssetsSelected = numAssetsSelected
                // Select is offered only when bulk mode is allowed, which needs at least one
                // asset, and not already on.
                val localCanStartSelection = allowBulkMode && !localIsBulkModeEnabled
                val localIsAttachModeEnable = isAttachModeEnable
                val localOnClickSort = onClickSort
                val localOnAttachClicked = onAttachClicked
                holder.itemBinding.assetLibraryOptionsBar.title.text = localSortByTitle
                holder.itemBinding.assetLibraryOptionsBar.titleContainer.setOnClickListener { localOnClickSort() }
                // The sort control is hidden while bulk mode is on.
                holder.itemBinding.assetLibraryOptionsBar.titleContainer.visibility = if (localIsBulkModeEnabled) View.GONE else View.VISIBLE

                // Attach mode is tested before select, so it wins when both could apply; each
                // chosen branch yields the button that is then made visible.
                val callToAction = when {
                    localIsAttachModeEnable -> {
                        val subtitle = when {
                            localNumAssetsSelected > 0 -> holder.itemBinding.root.context
                                    .getString(R.string.attach_num, localNumAssetsSelected)
                            else -> ""
                        }
                        holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction.text =
                                subtitle
                        holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction.setOnClickListener {
                            localOnAttachClicked()
                        }
                        holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction
                    }
                    localCanStartSelection -> {
                        holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction
                                .setText(R.string.select)
                        holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction
                                .setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View) {
                                        // The button only shows while bulk mode is off, so in
                                        // practice this turns it on, through the setter that
                                        // rebinds and fires onBulkModeStarted.
                                        isBulkModeEnabled = !isBulkModeEnabled
                                    }
                                })
                        holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction
                    }
                    else -> {
                        // No role for the button: its listener is cleared and it is hidden, then
                        // the early return skips the VISIBLE step below.
                        holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction
                                .setOnClickListener(null)
                        holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction.visibility =
                                View.GONE
                        return
                    }
                }
                callToAction.visibility = View.VISIBLE
            }

            is ErrorMessageCellViewHolder -> {
                // Binds the page-load error text and try-again callback straight onto the holder's
                // views.
                val localErrorMessage = holder.itemView.context
                        .getString(R.string.error_page_failed_to_load)
                val localOnClickErrorTryAgain = onClickErrorTryAgain
                holder.itemBinding.errorMessageView.text = localErrorMessage
                holder.itemBinding.tryAgainContainer.setOnClickListener { localOnClickErrorTryAgain() }
            }

            is AssetGridItemViewHolder -> {
                // The adapter position is shifted back by one inside getItem; a placeholder that
                // is not loaded yet returns null and its row is hidden, so a recycled view shows no
                // earlier asset and takes no taps for it.
                val asset = getItem(position)
                // INVISIBLE keeps the cell's space in the grid layout, unlike GONE.
                holder.itemView.visibility = if (asset == null) View.INVISIBLE else View.VISIBLE
                if (asset == null) return
                // Snapshot of adapter state for the listeners bound below.
                val localAllowImageSelection = allowImageSelection
                val localAllowVideoSelection = allowVideoSelection
                val localAllowTextSelection = allowTextSelection
                val localCanSendToCompose = canSendToCompose
                val localIsBulkModeEnabled = isBulkModeEnabled
                val localIsAttachModeEnable = isAttachModeEnable
                val localOnClick = onAssetClicked
                val localOnOverflowClick = onOverflowMenuClicked
                val localOnSelected = onBulkAssetSelected
                val localOnLongClickAsset = onLongClickAsset
                val res = holder.itemBinding.assetLibraryGridItem.rootContainer.resources
                holder.itemBinding.assetLibraryGridItem.assetName.text = asset.name
                holder.itemBinding.assetLibraryGridItem.assetTypeIcon.setImageResource(asset.assetType.iconResId)
                when (asset.assetType) {
                    AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.VIDEO, AssetEntityDTO.Type.GIF -> {
                        // GIF cells load from expiringUrl; image and video cells load the
                        // thumbnailUrl.
                        val imageUrl = if (asset.assetType == AssetEntityDTO.Type.GIF) {
                            asset.expiringUrl
                        } else asset.thumbnailUrl
                        holder.imageLoader.loadPublishingImage(holder.itemBinding.assetLibraryGridItem.assetImage, imageUrl, true)
                        holder.itemBinding.assetLibraryGridItem.assetImageText.visibility = View.GONE
                        holder.itemBinding.assetLibraryGridItem.assetImage.visibility = View.VISIBLE
                        // The transition name set here matches the one sent with the click pairs:
                        // the video name for videos, the image name for images and GIFs.
                        when (asset.assetType) {
                            AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.GIF -> holder.itemBinding.assetLibraryGridItem.assetImage
                                    .transitionName = res.getString(R.string.transition_asset_image)
                            AssetEntityDTO.Type.VIDEO -> holder.itemBinding.assetLibraryGridItem.assetImage
                                    .transitionName = res.getString(R.string.transition_asset_video)
                            else -> { }
                        }
                    }
                    AssetEntityDTO.Type.TEXT, AssetEntityDTO.Type.UNKNOWN -> {
                        // Text and unknown assets show their text, or the name when the text is
                        // null or empty, in place of an image.
                        holder.itemBinding.assetLibraryGridItem.assetImageText.text = if (asset.text?.isNotEmpty() == true) asset.text else asset.name
                        holder.itemBinding.assetLibraryGridItem.assetImageText.visibility = View.VISIBLE
                        holder.itemBinding.assetLibraryGridItem.assetImage.visibility = View.GONE
                    }
                }

                // Overflow is hidden in attach or bulk mode, or when the asset has no actions and
                // compose is off; its listener is cleared too, so a recycled cell cannot open a
                // stale menu.
                if (localIsAttachModeEnable || localIsBulkModeEnabled || (!asset.actions.hasActions && !localCanSendToCompose)) {
                    holder.itemBinding.assetLibraryGridItem.overflowIcon.visibility = View.GONE
                    holder.itemBinding.assetLibraryGridItem.overflowIcon.setOnClickListener(null)
                } else {
                    holder.itemBinding.assetLibraryGridItem.overflowIcon.visibility = View.VISIBLE
                    holder.itemBinding.assetLibraryGridItem.overflowIcon.setOnClickListener {
                        // The transition name is resolved at tap time and matches the one set on
                        // the image above, so the shared-element pair lines up.
                        val transitionName = res.getString(
                                if (asset.assetType == AssetEntityDTO.Type.VIDEO) R.string.transition_asset_video
                                else R.string.transition_asset_image)
                        localOnOverflowClick(asset, listOf(Pair<View, String>(holder.itemBinding.assetLibraryGridItem.assetImage, transitionName)))
                    }
                }

                // These defaults undo progress, alpha and background that a recycled cell may
                // carry from an earlier asset.
                holder.itemBinding.assetLibraryGridItem.progressBar.visibility = View.GONE
                holder.itemBinding.assetLibraryGridItem.divider.visibility = View.VISIBLE
                holder.itemBinding.assetLibraryGridItem.rootContainer.alpha = 1.0f
                holder.itemBinding.assetLibraryGridItem.rootContainer.setBackgroundColor(
                        ResourceUtil.getColor(holder.itemBinding.assetLibraryGridItem.rootContainer.context, R.color.neutral_0))
                // DOWNLOADING shows progress and hides the divider and overflow; DELETING dims the
                // cell to 0.4; IDLE and UPDATING keep the defaults.
                when (asset.state) {
                    AssetEntityDTO.State.IDLE -> { }
                    AssetEntityDTO.State.UPDATING -> { }
                    AssetEntityDTO.State.DOWNLOADING -> {
                        holder.itemBinding.assetLibraryGridItem.progressBar.visibility = View.VISIBLE
                        holder.itemBinding.assetLibraryGridItem.divider.visibility = View.GONE
                        holder.itemBinding.assetLibraryGridItem.overflowIcon.visibility = View.GONE
                    }
                    AssetEntityDTO.State.DELETING -> {
                        holder.itemBinding.assetLibraryGridItem.rootContainer.alpha = 0.4f
                        holder.itemBinding.assetLibraryGridItem.overflowIcon.visibility = View.GONE
                    }
                }
                // The checkbox shows in bulk and attach modes, and its selected look follows the
                // asset's own flag.
                holder.itemBinding.assetLibraryGridItem.bulkModeCheckbox.visibility = if (localIsBulkModeEnabled || localIsAttachModeEnable) View.VISIBLE else View.GONE
                holder.itemBinding.assetLibraryGridItem.bulkModeCheckbox.isSelected = asset.isSelected
                if (asset.isSelected) {
                    // selectedOrder counts from one, as the checkbox shows it. Example: the first
                    // selected asset shows 1.
                    holder.itemBinding.assetLibraryGridItem.bulkModeCheckbox.setValue(asset.selectedOrder)
                }
                // A selected asset is always selectable so it can be cleared; otherwise its type
                // must be allowed. Example: an unselected video with allowVideoSelection false is
                // not selectable.
                val isAssetSelectable = asset.isSelected || ((!asset.isImage() || localAllowImageSelection) && (!asset.isVideo() || localAllowVideoSelection) && (!asset.isText() || localAllowTextSelection))
                holder.itemBinding.assetLibraryGridItem.bulkModeCheckbox.alpha = 1.0f
                holder.itemBinding.assetLibraryGridItem.overlay.visibility = View.GONE
                // Selected cells dim to 0.4, though only the bulk-mode branch applies this value.
                val assetContainerAlpha = if (asset.isSelected) {
                    0.4f
                } else 1.0f
                // In attach mode, selectable cells toggle selection on tap and selected ones get a
                // neutral_0 overlay; the rest lose their click listener and get a dimmed checkbox
                // and a neutral_800 overlay.
                if (localIsAttachModeEnable) {
                    if (isAssetSelectable) {
                        holder.itemBinding.assetLibraryGridItem.rootContainer.setOnClickListener {
                            localOnSelected(asset, !asset.isSelected)
                        }
                        if (asset.isSelected) {
                            holder.itemBinding.assetLibraryGridItem.overlay.setBackgroundColor(
                                    ResourceUtil.getColor(holder.itemBinding.assetLibraryGridItem.root.context, R.color.neutral_0)
                            )
                            holder.itemBinding.assetLibraryGridItem.overlay.visibility = View.VISIBLE
                        } else {
                            holder.itemBinding.assetLibraryGridItem.overlay.visibility = View.GONE
                        }
                    } else {
                        holder.itemBinding.assetLibraryGridItem.rootContainer.setOnClickListener(null)
                        holder.itemBinding.assetLibraryGridItem.bulkModeCheckbox.alpha = 0.4f
                        holder.itemBinding.assetLibraryGridItem.overlay.setBackgroundColor(
                                ResourceUtil.getColor(holder.itemBinding.assetLibraryGridItem.root.context, R.color.neutral_800)
                        )
                        holder.itemBinding.assetLibraryGridItem.overlay.visibility = View.VISIBLE
                    }
                } else if (localIsBulkModeEnabled && asset.state == AssetEntityDTO.State.IDLE) {
                    // Reached in bulk mode only for IDLE assets; a bulk-mode asset in any other
                    // state takes the standard branch below, with its open-on-tap listener.
                    holder.itemBinding.assetLibraryGridItem.rootContainer.alpha = assetContainerAlpha
                    holder.itemBinding.assetLibraryGridItem.rootContainer.setOnClickListener {
                        localOnSelected(asset, !asset.isSelected)
                    }
                } else {
                    // A DELETING cell keeps the 0.4 alpha set by the state step above.
                    if (asset.state != AssetEntityDTO.State.DELETING) holder.itemBinding.assetLibraryGridItem.rootContainer.alpha = 1.0f
                    holder.itemBinding.assetLibraryGridItem.rootContainer.setOnClickListener {
                        val transitionName = res.getString(
                                if (asset.assetType == AssetEntityDTO.Type.VIDEO) R.string.transition_asset_video
                                else R.string.transition_asset_image)
                        localOnClick(asset, listOf(Pair<View, String>(holder.itemBinding.assetLibraryGridItem.assetImage, transitionName)))
                    }
                }
                // Returns false in attach mode so the long press is not consumed; otherwise it
                // goes through onLongClickAsset, which may start bulk mode.
                holder.itemBinding.assetLibraryGridItem.rootContainer.setOnLongClickListener {
                    if (!localIsAttachModeEnable) {
                        localOnLongClickAsset(asset, !asset.isSelected)
                    }
                    !localIsAttachModeEnable
                }

            }
        }
    }

    /**
     * The full rebind also refreshes the options bar, whose select button depends on whether the
     * new list is empty.
     */
    fun submitList(assets: PagedList<AssetEntityDTO>) {
        differ.submitList(assets)
        notifyDataSetChanged()
    }

    /**
     * Maps adapter position to differ index, so position 1 reads asset 0; a position past the last
     * asset, such as the loading row, gives null.
     */
    fun getItem(index: Int): AssetEntityDTO? {
        val assetIndex: Int = index - 1
        if (assetIndex < differ.itemCount) {
            return differ.getItem(assetIndex)
        }
        return null
    }

    /**
     * Count of assets alone, without the options bar or loading row.
     */
    fun getItemSize(): Int {
        return differ.itemCount
    }

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        const val MESSAGE_TYPE_LOADING = 0
        const val MESSAGE_TYPE_OPTIONS_BAR = 1
        const val MESSAGE_TYPE_ITEM = 2
        const val MESSAGE_ERROR_PAGE_LOAD = 3
    }

}
