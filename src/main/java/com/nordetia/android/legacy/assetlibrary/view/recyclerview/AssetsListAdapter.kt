/*
 * RecyclerView adapter for the asset library list. Position 0 holds the options bar and assets
 * follow from a paged list kept by AsyncPagedListDiffer, whose updates are shifted by one; a
 * loading row is added at the end while paging status is LOADING. Property setters decide how much
 * to rebind, and onBindViewHolder reads them into locals so each row's listeners keep that bind's
 * values. Each asset row is built in layers: common fields, type-specific content, overflow menu,
 * a default state, a mode branch for attach, bulk or standard, then download or delete effects
 * that override the mode, and last the long-press handling.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.util.Pair
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryListRowItemBinding
import com.nordetia.android.databinding.AssetLibraryOptionsBarRowItemBinding
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.paging.AssetsPagingStatus
import com.nordetia.android.legacy.holders.LoadingCellViewHolder
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.UIUtils

private const val MESSAGE_TYPE_LOADING = 0
private const val MESSAGE_TYPE_OPTIONS_BAR = 1
private const val MESSAGE_TYPE_ITEM = 2

private const val INDEX_OFFSET = 1

/**
 * View type ids returned by getItemViewType and matched in onCreateViewHolder.
 */
private const val VIEW_TYPE_LOADING = 0
private const val VIEW_TYPE_OPTIONS_BAR = 1
private const val VIEW_TYPE_LIST_ITEM = 2

class AssetsListAdapter(diffConfig: AsyncDifferConfig<AssetEntityDTO>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives adapter positions from the differ callback below, already shifted past the options
     * bar.
     */
    private val adapterCallback: AdapterListUpdateCallback = AdapterListUpdateCallback(this)

    // Positions are shifted by one to leave room for the options bar row
    private val differ = AsyncPagedListDiffer<AssetEntityDTO>(object: ListUpdateCallback {
        // Example: a change at differ index 3 is reported at adapter position 4.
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
    }, diffConfig)
    
    /**
     * Must be set before the first asset row is created, since onCreateViewHolder hands it to each
     * list holder.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * False while there are no assets, whatever is stored, so selection cannot start on an empty
     * list.
     */
    var allowBulkMode: Boolean = false
        get() = 0 < differ.itemCount && field
        set(value) {
            field = value

            // Changes here can impact the options bar. Ensure by invalidating it.
            notifyItemChanged(0)
        }

    /**
     * The full rebind also refreshes the options bar, whose select button depends on allowBulkMode
     * and so on the new item count.
     */
    fun submitList(assets: PagedList<AssetEntityDTO>) {
        differ.submitList(assets)
        // Rebind all rows, even when the submitted list is unchanged
        notifyDataSetChanged()
    }

    /**
     * Position 1 maps to asset 0; the loading row's position becomes differ.itemCount after the
     * shift and gives null.
     */
    fun getItem(index: Int): AssetEntityDTO? {
        val adapterPosition = index - 1
        return if (adapterPosition < differ.itemCount) differ.getItem(adapterPosition) else null
    }

    /**
     * Compose access affects overflow visibility on every row, so all rows rebind.
     */
    var canSendToCompose = false
        set(canSendToCompose) {
            field = canSendToCompose
            notifyDataSetChanged()
        }

    /**
     * Rebinds only on a real change; the video and text flags below follow the same rule.
     */
    var allowImageSelection = true
        set(allowImageSelection) {
            val changed = field != allowImageSelection
            field = allowImageSelection
            if (changed) {
                notifyDataSetChanged()
            }
        }

    var allowVideoSelection = true
        set(allowVideoSelection) {
            val changed = field != allowVideoSelection
            field = allowVideoSelection
            if (changed) {
                notifyDataSetChanged()
            }
        }

    var allowTextSelection = true
        set(allowTextSelection) {
            val changed = field != allowTextSelection
            field = allowTextSelection
            if (changed) {
                notifyDataSetChanged()
            }
        }

    /**
     * Example with 4 assets: LOADED to LOADING makes the count 6 and inserts position 5; LOADING
     * to LOADED makes the count 5, and itemCount then equals the old last position 5, which is
     * removed. A change that keeps the loading row only rebinds that row.
     */
    var pagingStatus: AssetsPagingStatus = AssetsPagingStatus.LOADED
        set(pagingStatus) {
            val oldPagingStatus = field
            val hadExtraRow = hasExtraRow()
            field = pagingStatus
            val hasExtraRow = hasExtraRow()
            // Refresh extra loading rows when status changes
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    notifyItemRemoved(itemCount)
                } else {
                    notifyItemInserted(itemCount - 1)
                }
            } else if (hasExtraRow && oldPagingStatus != pagingStatus) {
                notifyItemChanged(itemCount - 1)
            }
        }

    /**
     * Only the attach-mode options bar displays the count, so other modes skip the refresh.
     */
    var numAssetsSelected = 0
        set(value) {
            field = value
            if (isAttachModeEnable) {
                notifyItemChanged(0)
            }
        }

    /**
     * The single rule for the trailing loading row, used by the count, the view type and the
     * paging setter.
     */
    private fun hasExtraRow(): Boolean {
        return pagingStatus == AssetsPagingStatus.LOADING
    }

    /**
     * Only the options bar shows the sort title, so only position 0 is refreshed.
     */
    var sortByTitle: String = ""
        set(sortByTitle) {
            field = sortByTitle
            notifyItemChanged(0)
        }

    /**
     * Attach mode changes the options bar and every row's click handling, so all rows rebind.
     */
    var isAttachModeEnable = false
        set(attachModeEnable) {
            field = attachModeEnable
            notifyDataSetChanged()
        }

    /**
     * Each assignment, even of the current value, rebinds everything and then fires
     * onBulkModeStarted or onBulkModeEnded.
     */
    var isBulkModeEnabled: Boolean = false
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
     * Host callbacks default to no-ops; the click ones receive the asset and one shared-element
     * pair of the image view and its transition name.
     */
    var onAssetClicked: ((AssetEntityDTO, List<Pair<View, String>>) -> Unit) = { _, _ -> }

    var onOverflowMenuClicked: ((AssetEntityDTO, List<Pair<View, String>>) -> Unit) = { _, _ -> }

    var onClickSort: () -> Unit = {}

    var onAttachClicked: () -> Unit = {}

    var onBulkAssetSelected: (AssetEntityDTO, Boolean) -> Unit = { _, _ -> }

    var onBulkModeStarted: () -> Unit = {}

    var onBulkModeEnded: () -> Unit = {}

    /**
     * Checks allowBulkMode at press time; when allowed it turns bulk mode on if off, which rebinds
     * and fires onBulkModeStarted, and then reports the asset with the requested selection, which
     * callers pass as the flipped current value.
     */
    private val onLongClickAsset = { asset: AssetEntityDTO, isSelected: Boolean ->
        if (allowBulkMode) {
            if (!isBulkModeEnabled) {
                isBulkModeEnabled = true
            }

            onBulkAssetSelected.invoke(asset, isSelected)
        }
    }

    /**
     * Example: 20 assets while LOADING gives 20 + 1 + 1 = 22.
     */
    override fun getItemCount(): Int {
        return differ.itemCount + 1 + if (hasExtraRow()) 1 else 0
    }

    /**
     * Loading is tested before position 0, so with an empty list and LOADING the loader sits at
     * position 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasExtraRow() && position == itemCount - 1) {
            return VIEW_TYPE_LOADING
        } else if (position == 0) {
            return VIEW_TYPE_OPTIONS_BAR
        } else {
            return VIEW_TYPE_LIST_ITEM
        }
    }

    /**
     * Any type other than loading and options bar builds an asset list row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                return LoadingCellViewHolder(inflater.inflate(R.layout.loading_row_item, parent, false))
            }
            VIEW_TYPE_OPTIONS_BAR -> {
                val optionsBarViewBinding = AssetLibraryOptionsBarRowItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                AssetOptionsBarViewHolder(optionsBarViewBinding)
            }
            else -> {
                val assetViewBinding = AssetLibraryListRowItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                AssetListItemViewHolder(assetViewBinding, imageLoader)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AssetOptionsBarViewHolder -> {
                // Locals shadow the properties, so the listeners below keep this bind's values.
                val isBulkModeEnabled = isBulkModeEnabled
                val currentSortByTitle = sortByTitle
                val numAssetsSelected = numAssetsSelected
                // Select is offered only when bulk mode is allowed and not already on.
                val allowActionButton = allowBulkMode && !isBulkModeEnabled
                val isAttachModeEnable = isAttachModeEnable
                val onClickSort = onClickSort
                val onAttachClicked = onAttachClicked

                holder.itemBinding.assetLibraryOptionsBar.title.text = currentSortByTitle
                holder.itemBinding.assetLibraryOptionsBar.titleContainer
                    .setOnClickListener { onClickSort() }
                // The sort control hides while bulk mode is on.
                holder.itemBinding.assetLibraryOptionsBar.titleContainer
                    .visibility = if (isBulkModeEnabled) GONE else VISIBLE
                // Attach mode takes the button first. Example: 2 selected shows
                // R.string.attach_num with 2, while 0 selected shows empty text on a visible
                // button.
                if (isAttachModeEnable) {
                    val callToActionText =
                        if (0 < numAssetsSelected) holder.itemBinding.root.context.getString(
                            R.string.attach_num,
                            numAssetsSelected
                        ) else ""
                    holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction.text =
                        callToActionText
                    holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction
                        .setOnClickListener { onAttachClicked() }
                    holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction
                        .visibility =
                        VISIBLE
                } else if (allowActionButton) {
                    holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction.setText(R.string.select)
                    holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction
                        .setOnClickListener(object: View.OnClickListener {
                            override fun onClick(view: View) {
                                // The button only shows with bulk mode off, so this turns it on
                                // through the setter, which rebinds and fires onBulkModeStarted.
                                this@AssetsListAdapter.isBulkModeEnabled =
                                    !this@AssetsListAdapter.isBulkModeEnabled
                            }
                        })
                    holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction
                        .visibility =
                        VISIBLE
                } else {
                    // With no role, the listener is cleared and the button hidden, so a recycled
                    // bar fires nothing stale.
                    holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction
                        .setOnClickListener(null)
                    holder.itemBinding.assetLibraryOptionsBar.optionsCallToAction
                        .visibility =
                        GONE
                }
            }
            is AssetListItemViewHolder -> {
                // getItem shifts the position back by one past the options bar.
                val asset = getItem(position)
                // A null item, such as a paged placeholder not yet loaded, hides the row, so a
                // recycled view shows no earlier asset and takes no taps for it.
                holder.itemView.visibility = if (asset == null) View.INVISIBLE else VISIBLE
                if (asset != null) {
                    // Snapshot of adapter state taken at bind; the click lambdas below use these
                    // locals.
                    val allowImageSelection = allowImageSelection
                    val allowVideoSelection = allowVideoSelection
                    val allowTextSelection = allowTextSelection
                    val canSendToCompose = canSendToCompose
                    val isBulkModeEnabled = isBulkModeEnabled
                    val isAttachModeEnable = isAttachModeEnable
                    val onAssetClicked = onAssetClicked
                    val onOverflowMenuClicked = onOverflowMenuClicked
                    val onBulkAssetSelected = onBulkAssetSelected
                    val onLongClickAsset = onLongClickAsset
                    // Row resources, used for transition names here and again when a click
                    // happens.
                    val resources = holder.itemBinding.assetLibraryListItem.rootContainer.resources

                    // Common fields ================
                    holder.itemBinding.assetLibraryListItem.assetName.text = asset.name
                    holder.itemBinding.assetLibraryListItem.assetTypeIcon
                        .setImageResource(asset.assetType.iconResId)

                    // Type specific ================
                    when (asset.assetType) {
                        AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.GIF, AssetEntityDTO.Type.VIDEO -> {
                            // Media asset type specifics ---------
                            val publishImageUrl = if (asset.assetType ==
                                AssetEntityDTO.Type.GIF
                            ) asset.expiringUrl else asset.thumbnailUrl
                            holder.imageLoader.loadPublishingImage(
                                holder.itemBinding.assetLibraryListItem.assetImage,
                                publishImageUrl,
                                true
                            )
                            val formattedShortFileSize = Formatter
                                .formatShortFileSize(holder.itemBinding.root.context, asset.fileSize)
                                .uppercase()
                                .replace(
                                    " ",
                                    ""
                                ) // result without space: 937B, 937KB, 123.4MB, 0KB, 10.31GB,
                            // Example: extension png with a formatted size of 937KB gives PNG
                            // 937KB.
                            val assetTypeAndSize =
                                asset.fileExtension.uppercase() + " " + formattedShortFileSize
                            holder.itemBinding.assetLibraryListItem.assetDescription
                                .text = assetTypeAndSize
                            holder.itemBinding.assetLibraryListItem.assetImageText
                                .visibility = GONE
                            holder.itemBinding.assetLibraryListItem.assetImage
                                .visibility = VISIBLE
                            // Sets the transition name that matches the pair sent on click: the
                            // video name for videos, the image name for images and GIFs.
                            when (asset.assetType) {
                                AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.GIF -> holder.itemBinding.assetLibraryListItem.assetImage
                                    .transitionName = resources.getString(R.string.transition_asset_image)
                                AssetEntityDTO.Type.VIDEO -> holder.itemBinding.assetLibraryListItem.assetImage
                                    .transitionName = resources.getString(R.string.transition_asset_video)
                                else -> {}
                            }
                        }
                        // Text and unknown assets show their text in quotes, or the quoted name
                        // when the text is null or empty, both as the description and in place of
                        // the image.
                        AssetEntityDTO.Type.TEXT, AssetEntityDTO.Type.UNKNOWN -> {
                            // Text asset type specifics ---------
                            val text = "\"" + ((if (0 < asset.text?.length ?: 0) asset.text else asset.name)) + "\""
                            holder.itemBinding.assetLibraryListItem.assetDescription
                                .text = text
                            // Text in the image view area
                            holder.itemBinding.assetLibraryListItem.assetImageText.text = text
                            holder.itemBinding.assetLibraryListItem.assetImageText
                                .visibility = VISIBLE
                            holder.itemBinding.assetLibraryListItem.assetImage
                                .visibility = GONE
                        }
                    }

                    // Common View state logic ================

                    // Overflow menu
                    if (!isAttachModeEnable &&
                        !isBulkModeEnabled &&
                        (asset.actions.hasActions ||
                         canSendToCompose)
                    ) {
                        // Overflow shows only outside attach and bulk modes, and only if the asset
                        // has actions or compose is on; the else branch also clears its listener
                        // so a recycled row cannot open a stale menu.
                        holder.itemBinding.assetLibraryListItem.overflowIcon
                            .visibility = VISIBLE
                        holder.itemBinding.assetLibraryListItem.overflowIcon
                            .setOnClickListener {
                                onOverflowMenuClicked(
                                    asset,
                                    listOf(
                                        Pair<View, String>(
                                            holder.itemBinding.assetLibraryListItem.assetImage,
                                            resources.getString(
                                                if (asset.isVideo()) R.string.transition_asset_video
                                                else R.string.transition_asset_image
                                            )
                                        )
                                    )
                                )
                            }
                    } else {
                        holder.itemBinding.assetLibraryListItem.overflowIcon
                            .visibility = GONE
                        holder.itemBinding.assetLibraryListItem.overflowIcon
                            .setOnClickListener(null)
                    }

                    // List item visual/click state ---------
                    // Default state
                    holder.itemBinding.assetLibraryListItem.rootContainer.alpha = 1f
                    // These defaults undo what a recycled row may carry from an earlier asset or
                    // mode; the mode branch and state step below override them.
                    holder.itemBinding.assetLibraryListItem.rootContainer.setBackgroundColor(
                        ResourceUtil.getColor(holder.itemBinding.assetLibraryListItem.rootContainer.context, R.color.neutral_0)
                    )
                    holder.itemBinding.assetLibraryListItem.progressBar
                        .visibility = GONE
                    holder.itemBinding.assetLibraryListItem.divider
                        .visibility = VISIBLE
                    holder.itemBinding.assetLibraryListItem.bulkModeCheckbox
                        .isSelected = asset.isSelected
                    // The checkbox shows selectedOrder only for selected assets.
                    if (asset.isSelected) {
                        holder.itemBinding.assetLibraryListItem.bulkModeCheckbox
                            .setValue(asset.selectedOrder)
                    }
                    // Selected assets stay selectable so they can be cleared; otherwise an asset
                    // is blocked only when its type is disallowed. Example: an unselected text
                    // asset with allowTextSelection false cannot be selected.
                    val canSelectAsset = asset.isSelected || (!(asset.isImage() && !allowImageSelection) &&
                                                              !(asset.isVideo() && !allowVideoSelection) &&
                                                              !(asset.isText() && !allowTextSelection))
                    holder.itemBinding.assetLibraryListItem.overlay.visibility = GONE
                    holder.itemBinding.assetLibraryListItem.bulkModeCheckbox.alpha = 1f
                    holder.itemBinding.assetLibraryListItem.bulkModeCheckbox
                        .visibility = GONE
                    holder.itemBinding.assetLibraryListItem.bulkModeCheckboxPlaceholder
                        .visibility = GONE
                    // In attach mode, selectable rows show the checkbox and toggle on tap; the
                    // rest show a placeholder and a neutral_800 overlay and ignore taps.
                    if (isAttachModeEnable) {
                        val margin: Int
                        val constraintSet: ConstraintSet
                        if (canSelectAsset) {
                            holder.itemBinding.assetLibraryListItem.bulkModeCheckbox
                                .visibility = VISIBLE
                            holder.itemBinding.assetLibraryListItem.rootContainer
                                .setOnClickListener { onBulkAssetSelected(asset, !asset.isSelected) }
                            // The image container's start gone margin becomes 8 units via
                            // UIUtils.getUnitInPixels, by cloning the row's constraints, changing
                            // that one value and applying them back; ConstraintLayout uses a gone
                            // margin when the view that side is constrained to is GONE.
                            margin = UIUtils.getUnitInPixels(
                                holder.itemBinding.root.context,
                                8f
                            )
                            constraintSet = ConstraintSet()
                            constraintSet.clone(holder.itemBinding.assetLibraryListItem.rootContainer)
                            constraintSet.setGoneMargin(
                                holder.itemBinding.assetLibraryListItem.assetImageContainer.id,
                                ConstraintSet.START,
                                margin
                            )
                            constraintSet.applyTo(holder.itemBinding.assetLibraryListItem.rootContainer)

                            // Checkbox
                            holder.itemBinding.assetLibraryListItem.bulkModeCheckbox
                                .setOnClickListener { holder.itemBinding.assetLibraryListItem.rootContainer.performClick() }
                            // A selected row also gets a neutral_0 overlay on top of its content.
                            if (asset.isSelected) {
                                holder.itemBinding.assetLibraryListItem.overlay.setImageResource(R.color.neutral_0)
                                holder.itemBinding.assetLibraryListItem.overlay.visibility = VISIBLE
                            }
                        } else {
                            // 16 units here, the same as standard mode, paired with the visible
                            // checkbox placeholder.
                            val margin = UIUtils.getUnitInPixels(
                                holder.itemBinding.root.context,
                                16f
                            )
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(holder.itemBinding.assetLibraryListItem.rootContainer)
                            constraintSet.setGoneMargin(
                                holder.itemBinding.assetLibraryListItem.assetImageContainer.id,
                                ConstraintSet.START,
                                margin
                            )
                            constraintSet.applyTo(holder.itemBinding.assetLibraryListItem.rootContainer)
                            // Both the checkbox and the row drop their click listeners, so taps do
                            // nothing on a row whose type is not allowed.
                            holder.itemBinding.assetLibraryListItem.bulkModeCheckbox
                                .setOnClickListener(null)
                            holder.itemBinding.assetLibraryListItem.bulkModeCheckboxPlaceholder
                                .visibility = VISIBLE
                            holder.itemBinding.assetLibraryListItem.rootContainer
                                .setOnClickListener(null)
                            // Non-selectable list item
                            holder.itemBinding.assetLibraryListItem.overlay.setImageResource(R.color.neutral_800)
                            holder.itemBinding.assetLibraryListItem.overlay.visibility = VISIBLE
                        }
                    } else if (isBulkModeEnabled && asset.state == AssetEntityDTO.State.IDLE) {
                        // bulk mode state
                        holder.itemBinding.assetLibraryListItem.rootContainer
                            .alpha = if (asset.isSelected) 0.4f else 1f
                        // Bulk mode reaches only IDLE assets, where a tap reports the flipped
                        // selection; a bulk-mode asset in any other state takes the standard
                        // branch.
                        holder.itemBinding.assetLibraryListItem.rootContainer
                            .setOnClickListener { onBulkAssetSelected(asset, !asset.isSelected) }
                        // Same 8 unit start gone margin as selectable attach rows.
                        val margin = UIUtils.getUnitInPixels(
                            holder.itemBinding.root.context,
                            8f
                        )
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(holder.itemBinding.assetLibraryListItem.rootContainer)
                        constraintSet.setGoneMargin(
                            holder.itemBinding.assetLibraryListItem.assetImageContainer.id,
                            ConstraintSet.START,
                            margin
                        )
                        constraintSet.applyTo(holder.itemBinding.assetLibraryListItem.rootContainer)

                        // Checkbox
                        holder.itemBinding.assetLibraryListItem.bulkModeCheckbox
                            .visibility = VISIBLE
                        // Checkbox taps replay on the row, reusing the toggle listener just set.
                        holder.itemBinding.assetLibraryListItem.bulkModeCheckbox
                            .setOnClickListener { holder.itemBinding.assetLibraryListItem.rootContainer.performClick() }
                    } else {
                        // standard mode state
                        holder.itemBinding.assetLibraryListItem.rootContainer.alpha = 1f
                        holder.itemBinding.assetLibraryListItem.overflowIcon
                            .visibility = VISIBLE
                        // 16 unit start gone margin in standard mode.
                        val margin = UIUtils.getUnitInPixels(
                            holder.itemBinding.root.context,
                            16f
                        )
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(holder.itemBinding.assetLibraryListItem.rootContainer)
                        constraintSet.setGoneMargin(
                            holder.itemBinding.assetLibraryListItem.assetImageContainer.id,
                            ConstraintSet.START,
                            margin
                        )
                        constraintSet.applyTo(holder.itemBinding.assetLibraryListItem.rootContainer)

                        // Row click
                        holder.itemBinding.assetLibraryListItem.rootContainer
                            .setOnClickListener {
                                // Opens the asset with a shared-element pair of the image view and
                                // its transition name, resolved at tap time.
                                onAssetClicked(
                                    asset,
                                    listOf(
                                        Pair<View, String>(
                                            holder.itemBinding.assetLibraryListItem.assetImage,
                                            resources.getString(
                                                if (asset.isVideo()) R.string.transition_asset_video
                                                else R.string.transition_asset_image
                                            )
                                        )
                                    )
                                )
                            }

                        // Checkbox
                        holder.itemBinding.assetLibraryListItem.bulkModeCheckbox
                            .setOnClickListener { holder.itemBinding.assetLibraryListItem.rootContainer.performClick() }
                    }

                    // Disabled/transitional states
                    when (asset.state) {
                        // Runs after the mode branches so these states win: downloading shows
                        // progress and hides the divider and overflow.
                        AssetEntityDTO.State.DOWNLOADING -> {
                            holder.itemBinding.assetLibraryListItem.progressBar
                                .visibility = VISIBLE
                            holder.itemBinding.assetLibraryListItem.divider
                                .visibility = GONE
                            holder.itemBinding.assetLibraryListItem.overflowIcon
                                .visibility = GONE
                        }
                        // Deleting dims the row to 0.4, overriding any alpha the mode branch set.
                        AssetEntityDTO.State.DELETING -> {
                            holder.itemBinding.assetLibraryListItem.rootContainer.alpha = 0.4f
                            holder.itemBinding.assetLibraryListItem.overflowIcon
                                .visibility = GONE
                        }
                        else -> {}
                    }

                    // Row long press
                    holder.itemBinding.assetLibraryListItem.rootContainer
                        .setOnLongClickListener {
                            // Returning false in attach mode leaves the long press unconsumed.
                            if (isAttachModeEnable) {
                                false
                            } else {
                                // onLongClickAsset ignores the request when bulk mode is not
                                // allowed, yet the press is still consumed.
                                onLongClickAsset(asset, !asset.isSelected)
                                true
                            }
                        }

                    // List item checkbox long press still enters select mode
                    holder.itemBinding.assetLibraryListItem.bulkModeCheckbox
                        .setOnLongClickListener { holder.itemBinding.assetLibraryListItem.rootContainer.performLongClick() }
                }
            }
        }
    }
}
