/*
 * Displays paged assets in a RecyclerView list with the options bar at position 0 and a loading
 * row appended while pagingStatus is LOADING. Assets fill positions 1 through N from an
 * AsyncPagedListDiffer whose callbacks are shifted up by one. Each asset row shows a description
 * line: quoted text for text assets, or extension plus file size for media. In selection modes the
 * row also changes the image container's gone start margin through a ConstraintSet. Mode flags are
 * properties whose setters notify the affected rows, and onBindViewHolder copies them into locals
 * before wiring listeners to the callback properties.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.util.Pair
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.paging.AssetsPagingStatus
import com.nordetia.android.holders.LoadingCellViewHolder
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.UIUtils

private const val INDEX_OFFSET = 1
/**
 * getItemViewType and onCreateViewHolder write these view types as the literals 0, 1 and 2, so
 * both must be kept in step with these values.
 */
private const val MESSAGE_TYPE_ITEM = 2
private const val MESSAGE_TYPE_OPTIONS_BAR = 1
private const val MESSAGE_TYPE_LOADING = 0

/**
 * Takes no Context; strings and colours come from the row views' own context and resources.
 */
class AssetsListAdapter(
    private val layoutInflater: LayoutInflater,
    diffConfig: AsyncDifferConfig<AssetEntityDTO>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapterCallback = AdapterListUpdateCallback(this)

    // Positions are shifted by one because the options bar occupies the first row
    private val differ = AsyncPagedListDiffer<AssetEntityDTO>(
        object: ListUpdateCallback {
            // Example: a change of 2 rows at list index 4 is reported at adapter position 5; the
            // payload passes through unchanged.
            override fun onChanged(position: Int, count: Int, payload: Any?) {
                adapterCallback.onChanged(position + 1, count, payload)
            }

            // Both ends are offset, so a move from 0 to 3 becomes a move from 1 to 4.
            override fun onMoved(fromPosition: Int, toPosition: Int) {
                adapterCallback.onMoved(fromPosition + 1, toPosition + 1)
            }

            // Insertions and removals are offset the same way, leaving row 0 for the options bar.
            override fun onInserted(position: Int, count: Int) {
                adapterCallback.onInserted(position + 1, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                adapterCallback.onRemoved(position + 1, count)
            }
        },
        diffConfig
    )
    /**
     * Reads false while the list is empty, so the Select button and long-click bulk entry need at
     * least one asset.
     */
    var allowBulkMode = false
        get() = differ.itemCount > 0 && field
        set(value) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * Only a real change rebinds all rows, since attach-mode selectability of image rows depends
     * on this flag.
     */
    var allowImageSelection = true
        set(value) {
            val isDirty = field != value
            field = value
            if (isDirty) notifyDataSetChanged()
        }

    var allowVideoSelection = true
        set(value) {
            val isDirty = field != value
            field = value
            if (isDirty) notifyDataSetChanged()
        }
    /**
     * Decides overflow visibility on every row, so each assignment rebinds everything.
     */
    var canSendToCompose = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The old status and extra-row state are captured first because hasExtraRow reads the field.
     * Example: 5 assets while LOADING give 7 rows. On leaving LOADING the count drops to 6, which
     * is the old loading row's position and what notifyItemRemoved receives.
     */
    var pagingStatus: AssetsPagingStatus = AssetsPagingStatus.LOADED
        set(value) {
            val oldPagingStatus = field
            val oldHasExtraRow = hasExtraRow()
            field = value

            val hasExtraRow = hasExtraRow()
            if (oldHasExtraRow != hasExtraRow) {
                if (oldHasExtraRow) {
                    notifyItemRemoved(itemCount)
                } else {
                    // The new count includes the loading row, so its position is itemCount - 1.
                    notifyItemInserted(itemCount - 1)
                }
            } else if (hasExtraRow && oldPagingStatus != value) {
                notifyItemChanged(itemCount - 1)
            }
        }
    /**
     * Only row 0 shows the title.
     */
    var sortByTitle = ""
        set(value) {
            field = value
            notifyItemChanged(0)
        }
    /**
     * Row 0 shows the count only in attach mode, so it is rebound only then.
     */
    var numAssetsSelected = 0
        set(value) {
            field = value
            if (isAttachModeEnable) {
                notifyItemChanged(0)
            }
        }
    /**
     * Every assignment rebinds all rows and then fires the start or end callback, even when the
     * value did not change.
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
     * Changes the checkbox, overlay, margins and click targets of every asset row, and the options
     * bar.
     */
    var isAttachModeEnable = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Must be set before the first asset row is created, or onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader
    var onAssetClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit = { _, _ -> }
    var onOverflowMenuClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit = { _, _ -> }
    /**
     * Invoked from the row and checkbox long-click listeners and ignored unless allowBulkMode
     * holds. Otherwise it turns bulk mode on once and reports the requested selection.
     */
    private val onLongClickAsset: (AssetEntityDTO, Boolean) -> Unit = { asset, isSelected ->
        if (allowBulkMode) {
            if (!isBulkModeEnabled) {
                isBulkModeEnabled = true
            }
            onBulkAssetSelected(asset, isSelected)
        }
    }
    /**
     * No-op defaults let rows bind before a host assigns handlers; binds copy the handler that is
     * current at that time into their listeners.
     */
    var onClickSort: () -> Unit = {}
    var onAttachClicked: () -> Unit = {}
    /**
     * Receives the asset and the negation of its current isSelected; the adapter does not flip the
     * flag itself.
     */
    var onBulkAssetSelected: (AssetEntityDTO, Boolean) -> Unit = { _, _ -> }
    var onBulkModeStarted: () -> Unit = {}
    var onBulkModeEnded: () -> Unit = {}

    /**
     * Example: 5 assets while LOADING give 1 + 5 + 1 = 7 rows; an empty LOADED list still gives 1
     * row for the options bar.
     */
    override fun getItemCount(): Int {
        return differ.itemCount + 1 + if (hasExtraRow()) 1 else 0
    }

    // View types: 0 = loading row, 1 = options bar, 2 = asset row
    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the options bar, because when the extra row exists the count is at
        // least 2.
        return if (hasExtraRow() && position == itemCount - 1) {
            0
        } else if (position == 0) {
            1
        } else {
            2
        }
    }

    /**
     * Any view type other than 0 and 1 yields an asset row, which needs imageLoader.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = layoutInflater.inflate(R.layout.asset_library_options_bar_row_item, parent, false)
                AssetOptionsBarViewHolder(view)
            }
            0 -> {
                val view = layoutInflater.inflate(R.layout.loading_row_item, parent, false)
                LoadingCellViewHolder(view)
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.asset_library_list_row_item, parent, false)
                AssetListItemViewHolder(view, imageLoader)
            }
        }
    }

    /**
     * Binds by holder class, so the type chosen in onCreateViewHolder selects the branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AssetOptionsBarViewHolder -> {
                val showTitleContainer = !isBulkModeEnabled
                holder.apply {
                    val showSortTitle = sortByTitle
                    val selectionNum = numAssetsSelected
                    // Shadows the property: true only when bulk mode is allowed and not already
                    // on. Attach mode is checked first and takes priority.
                    val allowBulkMode = allowBulkMode && !isBulkModeEnabled
                    val isAttachModeEnable = isAttachModeEnable
                    val onSortClicked = onClickSort
                    val onAttachClicked = onAttachClicked

                    titleView.text = showSortTitle
                    titleContainerView.setOnClickListener { onSortClicked() }
                    titleContainerView.visibility = if (showTitleContainer) View.VISIBLE else View.GONE

                    if (isAttachModeEnable) {
                        // With nothing selected the label is empty, but the view stays visible and
                        // clickable.
                        val selectTitle = if (selectionNum > 0) containerView.context.getString(R.string.attach_num, selectionNum) else ""
                        bulkSelectView.text = selectTitle
                        bulkSelectView.setOnClickListener { onAttachClicked() }
                        bulkSelectView.visibility = View.VISIBLE
                    } else if (allowBulkMode) {
                        bulkSelectView.setText(R.string.select)
                        bulkSelectView.setOnClickListener {
                            // Toggles at click time; the setter rebinds every row and fires the
                            // start or end callback.
                            isBulkModeEnabled = !isBulkModeEnabled
                        }
                        bulkSelectView.visibility = View.VISIBLE
                    } else {
                        bulkSelectView.setOnClickListener(null)
                        bulkSelectView.visibility = View.GONE
                    }
                }
            }
            is AssetListItemViewHolder -> {
                // When getItem returns null nothing in the row is bound, so the view keeps
                // whatever it showed before.
                getItem(position)?.let { asset ->

                    val allowImageSelection = allowImageSelection
                    // These locals hold this bind's settings and handlers for the listeners below.
                    val allowVideoSelection = allowVideoSelection
                    val canSendAssetToCompose = canSendToCompose
                    val isBulkModeEnabled = isBulkModeEnabled
                    val isAttachModeEnabled = isAttachModeEnable
                    val onAssetClicked = onAssetClicked
                    val onOverflowMenuClicked = onOverflowMenuClicked
                    val onBulkAssetSelected = onBulkAssetSelected
                    val onLongClickAsset = onLongClickAsset

                    holder.apply {
                        val rootView = containerView.findViewById<ConstraintLayout>(R.id.root_container)
                        val res = rootView.resources

                        assetNameView.text = asset.name
                        assetIconView.setImageResource(asset.assetType.iconResId)
                        when (asset.assetType) {
                            AssetEntityDTO.Type.TEXT -> {
                                // Wraps the text in double quotes, falling back to the quoted name
                                // when the text is null or empty; text Hi becomes "Hi".
                                val assetText = "\"${asset.text.takeUnless { it.isNullOrEmpty() } ?: asset.name}\""

                                assetDescription.text = assetText
                                assetImageTextView.text = assetText
                                assetImageTextView.visibility = View.VISIBLE
                                assetImageView.visibility = View.GONE
                            }
                            AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.GIF, AssetEntityDTO.Type.VIDEO -> {
                                val assetUrl =
                                    if (asset.assetType == AssetEntityDTO.Type.GIF) asset.expiringUrl else asset.thumbnailUrl
                                imageLoader.loadPublishingImage(assetImageView, assetUrl, true)

                                // The formatted size is upper-cased with its spaces removed. A
                                // size formatted as 1.2 MB becomes 1.2MB, and the description
                                // reads PNG 1.2MB for extension png.
                                val formattedSize = Formatter.formatShortFileSize(containerView.context, asset.fileSize)
                                    .uppercase().replace(" ", "")
                                val description = "${asset.fileExtension.uppercase()} $formattedSize"
                                assetDescription.text = description
                                assetImageTextView.visibility = View.GONE
                                assetImageView.visibility = View.VISIBLE

                                // Videos get the video transition name; images and GIFs share the
                                // image one.
                                when (asset.assetType) {
                                    AssetEntityDTO.Type.VIDEO -> {
                                        assetImageView.transitionName =
                                            res.getString(R.string.transition_asset_video)
                                    }
                                    else -> {
                                        assetImageView.transitionName =
                                            res.getString(R.string.transition_asset_image)
                                    }
                                }
                            }
                            else -> {
                            }
                        } // when

                        // The overflow button is hidden in attach or bulk mode, or when the asset
                        // has no actions and cannot go to compose.
                        if (isAttachModeEnabled || isBulkModeEnabled ||
                            (!asset.actions.hasActions && !canSendAssetToCompose)
                        ) {
                            assetOverflowView.visibility = View.GONE
                            assetOverflowView.setOnClickListener(null)
                        } else {
                            assetOverflowView.visibility = View.VISIBLE
                            assetOverflowView.setOnClickListener {
                                onOverflowMenuClicked(
                                    asset,
                                    listOf(Pair<View, String>(assetImageView, assetImageView.transitionName))
                                )
                            }
                        }

                        // Alpha, background, progress bar and divider are reset here, since a
                        // recycled row may hold another asset's state.
                        with(rootView) {
                            alpha = 1f
                            setBackgroundColor(ResourceUtil.getColor(context, R.color.neutral_0))
                        }
                        containerView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                        containerView.findViewById<View>(R.id.divider).visibility = View.VISIBLE

                        bulkModeCheckboxView.isSelected = asset.isSelected
                        if (asset.isSelected) {
                            // The zero-based selectedOrder becomes a one-based badge, so the first
                            // selection shows 1.
                            bulkModeCheckboxView.value = asset.selectedOrder + 1
                        }
                        // && binds tighter than ||. Selected rows are always selectable; other
                        // rows are selectable unless they are an image with images blocked or a
                        // video with videos blocked.
                        val isSelectable = asset.isSelected ||
                                (!asset.isImage || allowImageSelection) &&
                                (!asset.isVideo || allowVideoSelection)

                        // The overlay is an ImageView filled by setting a colour resource as its
                        // image.
                        val overlayView =
                            holder.containerView.findViewById<ImageView>(R.id.overlay)
                        // The overlay, checkbox and placeholder start hidden so each branch below
                        // only shows what it needs.
                        overlayView.visibility = View.GONE
                        bulkModeCheckboxView.alpha = 1.0f
                        bulkModeCheckboxView.visibility = View.GONE
                        bulkModeCheckboxPlaceholderView.visibility = View.GONE
                        if (isAttachModeEnabled) {
                            if (isSelectable) {
                                bulkModeCheckboxView.visibility = View.VISIBLE
                                rootView.setOnClickListener {
                                    onBulkAssetSelected.invoke(asset, !asset.isSelected)
                                }

                                // setGoneMargin sets the start margin the image container uses
                                // when the view its start is constrained to is gone. It is 8 in
                                // the selectable and bulk branches and 16 elsewhere, each
                                // converted by UIUtils.getUnitInPixels.
                                val margin = UIUtils.getUnitInPixels(containerView.context, 8f)
                                ConstraintSet().apply {
                                    clone(rootView)
                                    setGoneMargin(
                                        containerView.findViewById<CardView>(R.id.asset_image_container).id,
                                        ConstraintSet.START, margin
                                    )
                                    applyTo(rootView)
                                }

                                // The checkbox toggles selection in the same way as the row.
                                bulkModeCheckboxView.setOnClickListener {
                                    onBulkAssetSelected.invoke(asset, !asset.isSelected)
                                }

                                // Selected rows get a neutral_0 overlay.
                                if (asset.isSelected) {
                                    overlayView
                                        .setImageResource(R.color.neutral_0)
                                    overlayView.visibility = View.VISIBLE
                                }
                            } else {
                                val margin = UIUtils.getUnitInPixels(containerView.context, 16f)
                                ConstraintSet().apply {
                                    clone(rootView)
                                    setGoneMargin(
                                        containerView.findViewById<CardView>(R.id.asset_image_container).id,
                                        ConstraintSet.START, margin
                                    )
                                    applyTo(rootView)
                                }
                                bulkModeCheckboxView.setOnClickListener(null)
                                // Blocked rows show the placeholder in place of the checkbox, lose
                                // their row click handler and get a neutral_800 overlay.
                                bulkModeCheckboxPlaceholderView.visibility = View.VISIBLE
                                rootView.setOnClickListener(null)
                                overlayView
                                    .setImageResource(R.color.neutral_800)
                                overlayView.visibility = View.VISIBLE
                            }
                        } else if (isBulkModeEnabled && asset.state == AssetEntityDTO.State.IDLE) {
                            // Bulk mode applies only to IDLE rows: selected ones dim to 0.4, and
                            // taps toggle selection.
                            rootView.alpha = if (asset.isSelected) 0.4f else 1f
                            rootView.setOnClickListener {
                                onBulkAssetSelected.invoke(asset, !asset.isSelected)
                            }

                            val margin = UIUtils.getUnitInPixels(containerView.context, 8f)
                            ConstraintSet().apply {
                                clone(rootView)
                                setGoneMargin(
                                    containerView.findViewById<CardView>(R.id.asset_image_container).id,
                                    ConstraintSet.START, margin
                                )
                                applyTo(rootView)
                            }
                            bulkModeCheckboxView.visibility = View.VISIBLE
                            bulkModeCheckboxView.setOnClickListener {
                                onBulkAssetSelected.invoke(asset, !asset.isSelected)
                            }
                        } else  {
                            // Normal mode uses full opacity and the wider gone margin, and taps
                            // open the asset with its image view as the shared-element pair.
                            rootView.alpha = 1f

                            val margin = UIUtils.getUnitInPixels(containerView.context, 16f)
                            ConstraintSet().apply {
                                clone(rootView)
                                setGoneMargin(
                                    containerView.findViewById<CardView>(R.id.asset_image_container).id,
                                    ConstraintSet.START, margin
                                )
                                applyTo(rootView)
                            }

                            rootView.setOnClickListener {
                                onAssetClicked(
                                    asset,
                                    listOf(Pair<View, String>(assetImageView, assetImageView.transitionName))
                                )
                            }
                            // The checkbox is hidden in this branch; its listener opens the asset
                            // like the row does.
                            bulkModeCheckboxView.setOnClickListener {
                                onAssetClicked(
                                    asset,
                                    listOf(Pair<View, String>(assetImageView, assetImageView.transitionName))
                                )
                            }
                        }

                        // Applied after the mode branches, so a DELETING row stays at 0.4 alpha,
                        // and DOWNLOADING or DELETING rows hide the overflow button whatever the
                        // mode set.
                        when (asset.state) {
                            AssetEntityDTO.State.DOWNLOADING -> {
                                containerView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                                containerView.findViewById<View>(R.id.divider).visibility = View.GONE
                                assetOverflowView.visibility = View.GONE
                            }
                            AssetEntityDTO.State.DELETING -> {
                                rootView.alpha = 0.4f
                                assetOverflowView.visibility = View.GONE
                            }
                            else -> {
                            }
                        }

                        // Returning true consumes the long press so no click follows;
                        // onLongClickAsset ignores it unless bulk mode is allowed.
                        rootView.setOnLongClickListener {
                            onLongClickAsset(asset, !asset.isSelected)
                            true
                        }

                        bulkModeCheckboxView.setOnLongClickListener {
                            onLongClickAsset(asset, !asset.isSelected)
                            true
                        }
                    }
                }
            }
        }
    }

    fun submitList(assets: PagedList<AssetEntityDTO>) {
        // The differ reports changes through the shifted callback; row 0 is rebound because
        // allowBulkMode reads differ.itemCount.
        differ.submitList(assets)
        notifyItemChanged(0)
    }

    fun getItem(index: Int): AssetEntityDTO? {
        // Example: with 4 assets, position 1 gives index 0 and position 5 gives 4, which is not
        // below 4, so null is returned. A loaded index may still return null for an unloaded
        // placeholder.
        val dataIndex = index - 1

        return if (dataIndex < differ.itemCount) {
            differ.getItem(dataIndex)
        } else {
            null
        }
    }

    /**
     * Only LOADING adds the trailing loading row; the pagingStatus setter relies on this depending
     * on pagingStatus alone.
     */
    private fun hasExtraRow() = pagingStatus == AssetsPagingStatus.LOADING
}
