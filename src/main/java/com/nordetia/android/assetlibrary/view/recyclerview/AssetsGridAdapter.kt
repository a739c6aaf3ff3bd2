/*
 * Displays paged assets in a RecyclerView grid with an options bar fixed at adapter position 0.
 * Asset rows fill positions 1 through N from an AsyncPagedListDiffer, and a loading row is
 * appended only while pagingStatus is LOADING. The differ's update callbacks are shifted up by one
 * before they reach the adapter, and getItem shifts back down by one, so the two must stay in
 * step. Mode flags such as bulk, attach and selection limits are adapter properties whose setters
 * notify the rows they affect. onBindViewHolder copies those flags into locals and wires the views
 * to the replaceable callback properties.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.core.view.isVisible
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

private const val INDEX_OFFSET = 1

/**
 * context supplies the error-row string, layoutInflater inflates every row, and differConfig is
 * passed straight to the differ.
 */
class AssetsGridAdapter constructor(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    differConfig: AsyncDifferConfig<AssetEntityDTO>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    //----------------------------------------------------------------------------------------------
    // region: Constant
    //----------------------------------------------------------------------------------------------

    companion object {
        /**
         * These are the ids returned by getItemViewType and switched on in onCreateViewHolder;
         * RecyclerView only requires them to differ from one another.
         */
        const val MESSAGE_TYPE_LOADING = 0
        const val MESSAGE_TYPE_OPTIONS_BAR = 1
        const val MESSAGE_TYPE_ITEM = 2
        /**
         * onCreateViewHolder maps this id to an ErrorMessageCellViewHolder inflated from
         * asset_page_load_failed_item.
         */
        const val MESSAGE_ERROR_PAGE_LOAD = 3
    }

    // endregion


    //----------------------------------------------------------------------------------------------
    // region: Instance Variables
    //----------------------------------------------------------------------------------------------

    private val adapterCallback = AdapterListUpdateCallback(this@AssetsGridAdapter)

    // Positions are shifted by one because the options bar takes the first row
    private val differ = AsyncPagedListDiffer<AssetEntityDTO>(
        object : ListUpdateCallback {
            // Example: the differ inserting 3 assets at list index 0 is reported as 3 insertions
            // at adapter position 1, below the options bar.
            override fun onInserted(position: Int, count: Int) {
                adapterCallback.onInserted(position + 1, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                adapterCallback.onRemoved(position + 1, count)
            }

            // Both ends of a move are shifted, so a list move from 2 to 5 becomes an adapter move
            // from 3 to 6.
            override fun onMoved(fromPosition: Int, toPosition: Int) {
                adapterCallback.onMoved(fromPosition + 1, toPosition + 1)
            }

            // The payload is forwarded unchanged; only the position is offset.
            override fun onChanged(position: Int, count: Int, payload: Any?) {
                adapterCallback.onChanged(position + 1, count, payload)
            }
        }, differConfig
    )

    /**
     * The old and new values are compared so only an actual change triggers the full rebind; every
     * asset row's clickability in attach mode reads this flag.
     */
    var allowImageSelection = true
        set(value: Boolean) {
            val changed = field != value
            field = value
            if (changed) {
                notifyDataSetChanged()
            }
        }

    /**
     * Follows the same rule as allowImageSelection, applied to video assets.
     */
    var allowVideoSelection = true
        set(value: Boolean) {
            val changed = field != value
            field = value
            if (changed) {
                notifyDataSetChanged()
            }
        }


    // region: set / get variable
    // state management
    var pagingStatus = AssetsPagingStatus.LOADED
        set(newPagingStatus: AssetsPagingStatus) {
            // The old status and old extra-row state are read before the field changes, because
            // hasExtraRow reads pagingStatus.
            val oldValue = field
            val hadExtraRow = hasExtraRow()
            field = newPagingStatus
            val hasExtraRow = hasExtraRow()
            if (hadExtraRow != hasExtraRow) {
                if (hadExtraRow) {
                    // Example: 10 assets plus the loading row give 12 rows. Once the field
                    // changes, itemCount is 11, which is the removed row's old position.
                    notifyItemRemoved(itemCount)
                } else {
                    // The new count already includes the loading row, so itemCount - 1 is its
                    // position, e.g. 11 when the count grows from 11 to 12.
                    notifyItemInserted(itemCount - 1)
                }
            } else if (hasExtraRow && oldValue != newPagingStatus) {
                // Item changed
                notifyItemChanged(itemCount - 1)
            }
        }

    var sortByTitle = ""
        set(value: String) {
            field = value
            // Only the options bar shows the sort title, so only row 0 is rebound.
            notifyItemChanged(0)
        }

    /**
     * Must be assigned before onCreateViewHolder builds the first asset row, which receives it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader


    /**
     * Every asset row reads this to decide whether the overflow button appears, so each change
     * rebinds all rows.
     */
    var canSendToCompose = false
        set(value: Boolean) {
            field = value
            notifyDataSetChanged() // This is heavy-handed and may hurt performance
        }

    /**
     * The options bar only shows the count in attach mode. Outside attach mode the new value is
     * stored without a rebind and is picked up on the next bind of row 0.
     */
    var numAssetsSelected = 0
        set(value: Int) {
            field = value
            if (isAttachModeEnable == true) {
                notifyItemChanged(0) // The options menu needs to be updated to display the updated count
            }
        }

    /**
     * Reads false whenever the list is empty, whatever was assigned. The Select button and
     * long-click bulk entry therefore stay off until assets exist.
     */
    var allowBulkMode = false
        get() = field && differ.itemCount > 0
        set(value: Boolean) {
            field = value
            notifyItemChanged(0)
        }

    /**
     * Attach mode changes the checkbox, overlay, overflow and click target of every asset row, as
     * well as the options bar.
     */
    var isAttachModeEnable = false
        set(value: Boolean) {
            field = value
            notifyDataSetChanged() // This is heavy-handed and may hurt performance
        }

    // region: bulk mode
    //region: var isBulkModeEnabled
    var isBulkModeEnabled = false
        set(receivedValue: Boolean) {
            // Every assignment rebinds all rows and then fires onBulkModeStarted or
            // onBulkModeEnded, including an assignment of the value already held.
            field = receivedValue
            notifyDataSetChanged() // This is heavy-handed and may hurt performance
            if (field) {
                onBulkModeStarted()
            } else {
                onBulkModeEnded()
            }
        }
    //endregion
    // endregion


    //region: callbacks
    var onAssetClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit = { _, _ -> }
    /**
     * Receives the asset and a one-element list pairing its image view with that view's transition
     * name, the form used for shared-element transitions.
     */
    var onOverflowMenuClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit = { _, _ -> }
    /**
     * Rows reach this only through the long-click listener. It does nothing unless allowBulkMode
     * holds, which also requires a non-empty list.
     */
    private val onLongClickAsset: (AssetEntityDTO, Boolean) -> Unit = { asset: AssetEntityDTO, selected: Boolean ->
        // Long click will make the state into selection state
        if (allowBulkMode) {
            // Skipping the assignment when bulk mode is already on avoids a second full rebind and
            // a repeated onBulkModeStarted call.
            if (!isBulkModeEnabled) {
                isBulkModeEnabled = true
            }
            // Forwards the requested selection, which the row passes as the negation of the item's
            // current isSelected.
            onBulkAssetSelected(asset, selected)
        }
    }

    /**
     * Handlers default to no-ops so rows can bind before a host assigns them. Binds copy the
     * current handler into a local, so replacing a handler only reaches rows bound afterwards.
     */
    var onClickSort: () -> Unit = {}
    var onAttachClicked: () -> Unit = {}
    /**
     * Called with the asset and the selection state the user asked for; the adapter does not
     * change isSelected itself.
     */
    var onBulkAssetSelected: (AssetEntityDTO, Boolean) -> Unit = { _, _ -> }
    var onBulkModeStarted: () -> Unit = {}
    var onBulkModeEnded: () -> Unit = {}
    /**
     * Wired to the try-again container of the error row at bind time.
     */
    var onClickErrorTryAgain: () -> Unit = {}
    //endregion
    // endregion


    //----------------------------------------------------------------------------------------------
    // region: Instance Access Methods
    //----------------------------------------------------------------------------------------------

    override fun getItemCount(): Int = differ.itemCount + 1 + if (hasExtraRow()) 1 else 0

    /**
     * Example: with 0 assets and LOADING the count is 2, giving the options bar at 0 and the
     * loading row at 1. With 3 assets and LOADED, positions 1 to 3 are asset rows.
     */
    override fun getItemViewType(position: Int): Int = when {
        hasExtraRow() && position == itemCount - 1 -> MESSAGE_TYPE_LOADING
        position == 0 -> MESSAGE_TYPE_OPTIONS_BAR
        else -> MESSAGE_TYPE_ITEM

    }

    /**
     * Any id not listed, including MESSAGE_TYPE_ITEM, gets an asset grid cell, which needs
     * imageLoader to be initialised.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            MESSAGE_TYPE_OPTIONS_BAR -> AssetOptionsBarViewHolder(
                layoutInflater.inflate(
                    R.layout.asset_library_options_bar_row_item, parent, /*attachToParent = */false
                )
            )
            MESSAGE_TYPE_LOADING -> LoadingCellViewHolder(
                layoutInflater.inflate(
                    R.layout.loading_row_item, parent, /*attachToParent = */false
                )
            )
            MESSAGE_ERROR_PAGE_LOAD -> ErrorMessageCellViewHolder(
                layoutInflater.inflate(
                    R.layout.asset_page_load_failed_item, parent, /*attachToParent = */false
                )
            )
            else -> AssetGridItemViewHolder(
                layoutInflater.inflate(
                    R.layout.asset_library_grid_row_item, parent, /*attachToParent = */false
                ),
                imageLoader
            )
        }

    /**
     * Branches on the holder's class rather than the position, so the view type chosen in
     * onCreateViewHolder decides which branch binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AssetOptionsBarViewHolder) {

            val isTitleVisible = !isBulkModeEnabled
            val title = sortByTitle
            val numAttached = numAssetsSelected
            // && binds tighter than ||, so this is true in attach mode, or when bulk mode is
            // allowed but not yet on. For example, allowBulkMode true with isBulkModeEnabled true
            // gives false outside attach mode.
            val isBulkSelectVisible = isAttachModeEnable == true || allowBulkMode == true && !isBulkModeEnabled
            val isAttachEnabled = isAttachModeEnable

            with(holder) {

                // Handlers are copied so the listeners call the handlers that were set when this
                // row was bound.
                val onClickSortLocal = onClickSort
                val onAttachClickedLocal = onAttachClicked

                titleView.text = title
                titleContainerView.setOnClickListener { onClickSortLocal() }
                titleContainerView.isVisible = isTitleVisible

                // What options menu options should actually be displayed
                if (isAttachEnabled) {
                    // Show attach [number]
                    bulkSelectView.text =
                        if (numAttached > 0) containerView.context.getString(R.string.attach_num, numAttached) else ""
                    bulkSelectView.setOnClickListener { onAttachClickedLocal() }
                    // With nothing selected the label is empty, yet the view stays visible and
                    // clickable.
                    bulkSelectView.isVisible = true
                } else if (isBulkSelectVisible) {
                    // Show select
                    bulkSelectView.setText(R.string.select)
                    // Reads and toggles the property at click time; the setter then rebinds every
                    // row and fires the bulk-mode start or end callback.
                    bulkSelectView.setOnClickListener { isBulkModeEnabled = !isBulkModeEnabled }
                    bulkSelectView.isVisible = true
                } else {
                    // Don't show anything
                    bulkSelectView.setOnClickListener(null)
                    bulkSelectView.isVisible = false
                }

            }
        } else if (holder is ErrorMessageCellViewHolder) {
            // The message and the try-again handler are read here and applied to views looked up
            // by id in the holder's layout.
            val errorViewMessage = context.getString(R.string.error_page_failed_to_load)
            val errorTryAgainClick = onClickErrorTryAgain
            with(holder) {
                // message: error message text label
                val errorText: TextView = containerView.findViewById(R.id.error_message_view)
                errorText.text = errorViewMessage

                // error function handler - click container [try again]
                val clickableLayout: ConstraintLayout =
                    containerView.findViewById(R.id.try_again_container)
                clickableLayout.setOnClickListener { errorTryAgainClick() }
            }
        } else if (holder is AssetGridItemViewHolder) {
            // getItem subtracts one from the adapter position to reach the paged list index.
            val item = getItem(index = position)
            // A null item is a placeholder, so the holder is cleared of whatever a recycled view
            // last showed.
            if (item != null) {

                // Adapter state is copied into locals so the click listeners below keep the values
                // and handlers from this bind.
                val allowImageSelectionValue = allowImageSelection
                val allowVideoSelectionValue = allowVideoSelection
                val canSendToCompose = canSendToCompose
                val isBulkModeEnabled = isBulkModeEnabled
                val isAttachEnabled = isAttachModeEnable

                val onAssetClicked = onAssetClicked
                val onOverflowMenuClicked = onOverflowMenuClicked
                val onBulkAssetSelected = onBulkAssetSelected
                val onLongClick = onLongClickAsset // long click enters bulk mode

                with(holder) {
                    // REGION: bind item
                    val rootContainer =
                        containerView.findViewById<ConstraintLayout>(R.id.root_container)
                    val containerResources = rootContainer.resources

                    assetNameView.text = item.name
                    assetIconView.setImageResource(item.assetType.iconResId)

                    when (item.assetType) {
                        AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.GIF, AssetEntityDTO.Type.VIDEO -> {
                            // GIF rows load expiringUrl; image and video rows load thumbnailUrl.
                            val url =
                                if (item.assetType == AssetEntityDTO.Type.GIF) item.expiringUrl else item.thumbnailUrl
                            imageLoader.loadPublishingImage(
                                assetImageView,
                                url,
                                true
                            )

                            assetImageTextView.isVisible = false
                            assetImageView.isVisible = true

                            // The transition name set here travels with the image view in the
                            // pairs given to onAssetClicked and onOverflowMenuClicked. Videos get
                            // a different name from images and GIFs.
                            when (item.assetType) {
                                AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.GIF -> assetImageView.transitionName =
                                    containerResources.getString(R.string.transition_asset_image)
                                AssetEntityDTO.Type.VIDEO -> assetImageView.transitionName =
                                    containerResources.getString(R.string.transition_asset_video)
                                else -> {
                                }
                            }
                        }
                        // Text assets show their text in place of an image, falling back to the
                        // name when the text is null or empty.
                        AssetEntityDTO.Type.TEXT -> {
                            assetImageTextView.text =
                                if (item.text?.isNotEmpty() == true) item.text else item.name
                            assetImageTextView.isVisible = true
                            assetImageView.isVisible = false
                        }
                        else -> {
                        }
                    }

                    // region: assetOverflowView
                    if (isAttachEnabled == false && isBulkModeEnabled == false && (item.actions.hasActions || canSendToCompose)) {
                        // Reached only outside attach and bulk mode, and only if the asset has
                        // actions or compose sending is allowed; the DOWNLOADING and DELETING
                        // states hide the button again below.
                        assetOverflowView.isVisible = true

                        // A null transition name is sent as an empty string.
                        assetOverflowView.setOnClickListener {
                            onOverflowMenuClicked(
                                item,
                                listOf(Pair<View, String>(assetImageView, assetImageView.transitionName ?: ""))
                            )
                        }
                    } else {
                        assetOverflowView.isVisible = false
                        // Clearing the listener stops a recycled row from opening the menu for a
                        // previous asset.
                        assetOverflowView.setOnClickListener(null)
                    }
                    // endregion

                    // REGION: set states of views
                    // Set default state of all views that may change according to state of item
                        containerView.findViewById<ProgressBar>(R.id.progress_bar).isVisible = false
                        // The progress bar, divider, alpha and background are reset first, since a
                        // recycled row may carry the state of another asset.
                        containerView.findViewById<View>(R.id.divider).isVisible = true
                        rootContainer.alpha = 1.0f
                        rootContainer.setBackgroundColor(
                            ResourceUtil.getColor(
                                rootContainer.context, R.color.neutral_0
                            )
                        )
                        // Runs after the overflow decision so that DOWNLOADING and DELETING can
                        // hide the button regardless of mode.
                        when (item.state) {
                            AssetEntityDTO.State.DOWNLOADING -> {
                                containerView.findViewById<ProgressBar>(R.id.progress_bar).isVisible = true
                                containerView.findViewById<View>(R.id.divider).isVisible = false
                                assetOverflowView.isVisible = false
                            }
                            AssetEntityDTO.State.DELETING -> {
                                // DELETING rows keep this 0.4 alpha, since the bulk-mode branch
                                // below only touches IDLE rows.
                                rootContainer.alpha = 0.4f
                                assetOverflowView.isVisible = false
                            }
                            else -> {
                            }
                        }

                    // region: bulk mode
                    // Only show the selection bubble if the user is in bulk mode or attach mode
                    bulkModeCheckboxView.isVisible = (isAttachEnabled || isBulkModeEnabled)
                    // Selected state (value)
                    bulkModeCheckboxView.setSelected(item.isSelected)
                    // selectedOrder is zero-based and the badge is one-based, so the first
                    // selected asset shows 1. The value is only set for selected items.
                    if (item.isSelected) bulkModeCheckboxView.setValue(item.selectedOrder + 1)
                    // endregion

                    // clickable as bulk mode
                    val isClickable =
                        item.isSelected || ((!item.isImage || allowImageSelectionValue) && (!item.isVideo || allowVideoSelectionValue))

                    // Highlight selected items and disable unselectable items
                    bulkModeCheckboxView.alpha = 1.0f
                    // In bulk mode, selected rows are dimmed to 0.4 and unselected rows are shown
                    // at full opacity.
                    val unselectedOpacity = if (item.isSelected) 0.4f else 1.0f
                    // In attach mode a row is tappable if it is already selected, so it can be
                    // deselected, or if its type is allowed. An unselected image is blocked when
                    // allowImageSelection is false, while an asset that is neither image nor video
                    // is always allowed.
                    if (isAttachEnabled == true) {
                        if (isClickable) {
                            rootContainer.setOnClickListener {
                                // Reports the toggled state without changing the item.
                                onBulkAssetSelected(item, !item.isSelected)
                            }
                            if (item.isSelected) {
                                // Selected items get a visible overlay in neutral_0.
                                containerView.findViewById<View>(R.id.overlay)
                                    .setBackgroundColor(
                                        ResourceUtil.getColor(
                                            containerView.context,
                                            R.color.neutral_0
                                        )
                                    )
                                containerView.findViewById<View>(R.id.overlay)
                                    .setVisibility(View.VISIBLE)
                            } else {
                                containerView.findViewById<View>(R.id.overlay)
                                    .setVisibility(View.GONE)
                            }
                        } else {
                            // Rows that cannot be selected lose their click, get a dimmed checkbox
                            // and get a neutral_800 overlay.
                            rootContainer.setOnClickListener(null)
                            bulkModeCheckboxView.alpha = 0.4f
                            containerView.findViewById<View>(R.id.overlay).setBackgroundColor(
                                ResourceUtil.getColor(
                                    containerView.context,
                                    R.color.neutral_800
                                )
                            )
                            containerView.findViewById<View>(R.id.overlay)
                                .setVisibility(View.VISIBLE)
                        }
                    } else {
                        // Outside attach mode the overlay is always hidden.
                        containerView.findViewById<View>(R.id.overlay).setVisibility(View.GONE)
                        // In bulk mode only IDLE rows toggle selection; rows in other states fall
                        // through to the normal open-on-click behaviour. Comparing enum constants
                        // with === gives the same result as equality.
                        if (isBulkModeEnabled && item.state === AssetEntityDTO.State.IDLE) {
                            rootContainer.alpha = unselectedOpacity
                            rootContainer.setOnClickListener {
                                onBulkAssetSelected(item, !item.isSelected)
                            }
                        } else {
                            // This resets the alpha to full, except for the 0.4 set for
                            // DELETING items.
                            if (item.state != AssetEntityDTO.State.DELETING) rootContainer.alpha = 1.0f
                            // A normal tap opens the asset, passing the image view and its
                            // transition name as the shared-element pair.
                            rootContainer.setOnClickListener {
                                onAssetClicked(
                                    item,
                                    listOf(Pair<View, String>(assetImageView, assetImageView.transitionName ?: ""))
                                )
                            }
                        }
                    }
                    // Installed for every loaded asset in every mode. Returning true consumes the
                    // long press, and onLongClickAsset ignores it unless bulk mode is allowed.
                    rootContainer.setOnLongClickListener {
                        onLongClick(item, !item.isSelected)
                        true
                    }
                }
            } else {
                with(holder) {
                    val rootContainer =
                        containerView.findViewById<ConstraintLayout>(R.id.root_container)
                    rootContainer.setOnClickListener(null)
                    rootContainer.setOnLongClickListener(null)
                    assetOverflowView.setOnClickListener(null)
                    assetOverflowView.isVisible = false
                    assetNameView.text = ""
                    assetImageView.isVisible = false
                    assetImageTextView.isVisible = false
                    bulkModeCheckboxView.isVisible = false
                    // The overlay is hidden too, since attach mode could have left it visible on
                    // this recycled view.
                    containerView.findViewById<View>(R.id.overlay).setVisibility(View.GONE)
                }
            }
        }
    }

    //endregion


    //----------------------------------------------------------------------------------------------
    // region: Instance Logic Methods
    //----------------------------------------------------------------------------------------------

    /**
     * Submit [PagedList]
     *
     * @param assets [PagedList] of Asset items
     */
    fun submitList(assets: PagedList<AssetEntityDTO>) {
        // The differ reports its changes through the shifted callback. Row 0 is rebound because
        // the Select button depends on allowBulkMode, which reads differ.itemCount.
        differ.submitList(assets)

        // The options bar row may depend on the list contents
        notifyItemChanged(0)
    }

    /**
     * @param index represent index of Item being displayed in RecyclerView - in reality we do have optionsBar allocating first place in RecyclerView
     * @return [AssetEntityDTO] data Item representing Asset Item displayed at the given position
     */
    fun getItem(index: Int): AssetEntityDTO? {
        // Example: with 10 assets, position 1 maps to list index 0. Position 11, the loading row,
        // maps to 10, which is not below 10, so null is returned. A loaded index can still give
        // null for a placeholder that has not loaded yet.
        return if (index - 1 < differ.itemCount) differ.getItem(index - 1) else null
    }


    /**
     * Counts assets only, without the options bar or the loading row.
     */
    val itemSize
        get() = differ.itemCount


    /**
     * Only [AssetsPagingStatus.LOADING] adds an extra loading row at the end of the list.
     */
    private fun hasExtraRow(): Boolean {
        // getItemCount, getItemViewType and the pagingStatus setter all call this, so the extra
        // row must depend on pagingStatus alone.
        val isLoading = pagingStatus == AssetsPagingStatus.LOADING
        pagingStatus.isErrorStatus
        return isLoading
    }

    //endregion


}
