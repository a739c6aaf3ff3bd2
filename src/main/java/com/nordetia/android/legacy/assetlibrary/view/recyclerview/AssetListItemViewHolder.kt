/*
 * Binds one asset to a reusable list row and wires the row's taps to caller-supplied callbacks.
 * The layout it shows depends on attach mode, bulk mode and the asset's state. Because
 * RecyclerView recycles holders, bindItem first resets visibility, alpha, background and
 * listeners, then applies the mode branch, then the state branch, so later steps override earlier
 * ones. getSharedElementsPairs builds view and transition-name pairs whose names match those
 * bindItem sets, and these pairs go to the click callbacks. The text gradient is set once in init
 * and kept across every bind.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.format.Formatter
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryListRowItemBinding
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.UIUtils

/**
 * Holds the generated binding and the image loader for one row; every view it touches is reached
 * through itemBinding.assetLibraryListItem.
 */
class AssetListItemViewHolder(
        val itemBinding: AssetLibraryListRowItemBinding,
        val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * Runs once per holder, not per bind, so the shader set here stays on the text preview for
     * every asset later bound to this row.
     */
    init {
        setupTextImageView()
    }

    /**
     * Must be called on every bind, since each branch below both sets and clears state that a
     * previous asset may have left on these recycled views.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindItem(
            asset: AssetEntityDTO,
            allowImageSelection: Boolean,
            allowVideoSelection: Boolean,
            allowTextSelection: Boolean,
            canSendToCompose: Boolean,
            isBulkModeOn: Boolean,
            isAttachMode: Boolean,
            onAssetClicked: (asset: AssetEntityDTO, sharedElements: List<Pair<View, String>>) -> Unit,
            onOverflowMenuClicked: (asset: AssetEntityDTO, sharedElements: List<Pair<View, String>>) -> Unit,
            onItemBulkSelected: (asset: AssetEntityDTO, bulkSelected: Boolean) -> Unit,
            onLongItemSelected: (asset: AssetEntityDTO, isSelected: Boolean) -> Unit
    ) {
        // These resources supply the transition names and are captured by the click lambdas, which
        // pass them to getSharedElementsPairs when a tap happens.
        val resources = itemBinding.assetLibraryListItem.rootContainer.resources

        itemBinding.assetLibraryListItem.assetName.text = asset.name
        itemBinding.assetLibraryListItem.assetTypeIcon.setImageResource(asset.assetType.iconResId)

        when (asset.assetType) {
            AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.GIF, AssetEntityDTO.Type.VIDEO -> {
                // GIFs load from expiringUrl and images and videos from thumbnailUrl, all into the
                // same image view.
                val mediaUrl = if (asset.assetType == AssetEntityDTO.Type.GIF) {
                    // Use expiringURL instead of thumbnail for GIFs
                    asset.expiringUrl
                } else {
                    asset.thumbnailUrl
                }
                imageLoader.loadPublishingImage(itemBinding.assetLibraryListItem.assetImage,
                        mediaUrl, true)

                // Spaces are removed after uppercasing, so a formatter result such as "1.2 MB"
                // becomes "1.2MB", and a "jpg" asset then shows "JPG 1.2MB".
                val fileSize = Formatter.formatShortFileSize(itemBinding.root.context, asset.fileSize)
                        .uppercase().replace(" ", "")
                val imageSpecs = "${asset.fileExtension.uppercase()} $fileSize"
                itemBinding.assetLibraryListItem.assetDescription.text = imageSpecs

                // The text preview is hidden explicitly because a recycled row may last have shown
                // a text asset.
                itemBinding.assetLibraryListItem.assetImageText.visibility = View.GONE
                itemBinding.assetLibraryListItem.assetImage.visibility = View.VISIBLE

                // Each transition name set here must equal the one getSharedElementsPairs pairs
                // with assetImage for the same type, or the shared-element transition cannot match
                // the view. The else arm cannot be reached inside this outer branch.
                when (asset.assetType) {
                    AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.GIF -> {
                        itemBinding.assetLibraryListItem.assetImage
                                .transitionName = resources.getString(R.string.transition_asset_image)
                    }
                    AssetEntityDTO.Type.VIDEO -> {
                        itemBinding.assetLibraryListItem.assetImage
                                .transitionName = resources.getString(R.string.transition_asset_video)
                    }
                    else -> { /* pass */ }
                }
            }
            // If text is null or empty the name is used, so an asset named Promo with no text
            // shows "Promo" with the quotes included, in both the description and the preview.
            AssetEntityDTO.Type.TEXT, AssetEntityDTO.Type.UNKNOWN -> {
                // Stub implementation that displays the text of the Asset, or its title when there is none
                val quotedText = "\"${if (asset.text.isNullOrEmpty()) asset.name else asset.text}\""
                itemBinding.assetLibraryListItem.assetDescription.text = quotedText
                itemBinding.assetLibraryListItem.assetImageText.text = quotedText

                itemBinding.assetLibraryListItem.assetImageText.visibility = View.VISIBLE
                itemBinding.assetLibraryListItem.assetImage.visibility = View.GONE
            }
        }

        // Reveal overflow menu if either compose or assetlibrary actions are available
        if(!isAttachMode && !isBulkModeOn && (asset.actions.hasActions || canSendToCompose)) {
            // The shared elements are computed when the tap happens, not at bind time.
            itemBinding.assetLibraryListItem.overflowIcon.visibility = View.VISIBLE
            itemBinding.assetLibraryListItem.overflowIcon.setOnClickListener {
                onOverflowMenuClicked.invoke(asset, getSharedElementsPairs(asset, resources))
            }
        } else {
            // The listener is cleared so a recycled row cannot fire the menu callback for an asset
            // it showed earlier.
            itemBinding.assetLibraryListItem.overflowIcon.visibility = View.GONE
            itemBinding.assetLibraryListItem.overflowIcon.setOnClickListener(null)
        }

        // Assume clickable, fully visible state, and not deleted unless the states below override
        itemBinding.assetLibraryListItem.rootContainer.alpha = 1f
        // Background, alpha, progress bar and divider are reset here. The DOWNLOADING and DELETING
        // branches further down may change them again.
        itemBinding.assetLibraryListItem.rootContainer.setBackgroundColor(
                ResourceUtil.getColor(itemBinding.assetLibraryListItem.rootContainer.context, R.color.neutral_0))

        itemBinding.assetLibraryListItem.progressBar.visibility = View.GONE
        itemBinding.assetLibraryListItem.divider.visibility = View.VISIBLE
        // The order number is set only for selected assets. An unselected row keeps whatever value
        // was last set, and only isSelected changes.
        itemBinding.assetLibraryListItem.bulkModeCheckbox.isSelected = asset.isSelected
        if(asset.isSelected) {
            // Bulk select should use 1 based counting
            itemBinding.assetLibraryListItem.bulkModeCheckbox.setValue(asset.selectedOrder)
        }

        // If supporting attaching assets to message compose -
        // Its possible only supported types can be interfaced with
        // (otherwise an "Item Not Supported" check will interupt
        // a message compose session)
        val isAttachAllowed = asset.isSelected
                || ((!asset.isImage() || allowImageSelection)
                && (!asset.isVideo() || allowVideoSelection)
                && (!asset.isText() || allowTextSelection))

        // Overlay, checkbox and placeholder start hidden and the checkbox fully opaque. Each
        // branch below turns on only what it needs.
        itemBinding.assetLibraryListItem.overlay.visibility = View.GONE
        itemBinding.assetLibraryListItem.bulkModeCheckbox.alpha = 1.0f
        itemBinding.assetLibraryListItem.bulkModeCheckbox.visibility = View.GONE
        itemBinding.assetLibraryListItem.bulkModeCheckboxPlaceholder.visibility = View.GONE

        // Attach mode takes precedence over bulk mode. Bulk handling applies only to IDLE assets,
        // so a bulk-mode asset that is downloading or deleting falls into the default branch.
        // isAttachAllowed is true for any selected asset. Otherwise each media type must be
        // allowed by its own flag: an unselected video with allowVideoSelection false is not
        // allowed, while a selected one stays allowed so it can still be toggled off.
        when {
            isAttachMode -> {
                // Compose mode
                if (isAttachAllowed) {
                    itemBinding.assetLibraryListItem.bulkModeCheckbox.visibility = View.VISIBLE
                    // The new value is the negation of isSelected captured at bind time. The row
                    // reflects the change only after the caller updates the asset and rebinds.
                    itemBinding.assetLibraryListItem.rootContainer.setOnClickListener {
                        // Select asset
                        onItemBulkSelected.invoke(asset, !asset.isSelected)
                    }
                    itemBinding.assetLibraryListItem.rootContainer.let {
                        // setGoneMargin sets the start margin the image container uses when the
                        // view its start is constrained to is GONE. Cloning copies the container's
                        // current constraints, and applyTo writes the modified set back.
                        val asset8dp = UIUtils.getUnitInPixels(itemBinding.root.context, 8f)
                        val mConstraintSet = ConstraintSet()
                        mConstraintSet.clone(itemBinding.assetLibraryListItem.rootContainer)
                        mConstraintSet.setGoneMargin(itemBinding.assetLibraryListItem.assetImageContainer.id,
                                ConstraintSet.START, asset8dp)
                        mConstraintSet.applyTo(itemBinding.assetLibraryListItem.rootContainer)
                    }

                    // The checkbox forwards its click to the container, so tapping either one runs
                    // the same selection listener.
                    itemBinding.assetLibraryListItem.bulkModeCheckbox.setOnClickListener {
                        // Handle use cases those clicks are on the (CheckBox) asset.
                        itemBinding.assetLibraryListItem.rootContainer.performClick()
                    }

                    // Selected rows get a neutral_0 overlay. Unselected allowed rows keep the
                    // overlay hidden from the reset above.
                    if(asset.isSelected) {
                        itemBinding.assetLibraryListItem.overlay.setImageResource(R.color.neutral_0)
                        itemBinding.assetLibraryListItem.overlay.visibility = View.VISIBLE
                    }

                } else {
                    // Not compatible?  Show placeholder
                    itemBinding.assetLibraryListItem.rootContainer.let {
                        // Incompatible rows use the 16-unit gone margin, the same value the
                        // default branch uses.
                        val asset16dp = UIUtils.getUnitInPixels(itemBinding.root.context, 16f)
                        val mConstraintSet = ConstraintSet()
                        mConstraintSet.clone(itemBinding.assetLibraryListItem.rootContainer)
                        mConstraintSet.setGoneMargin(itemBinding.assetLibraryListItem.assetImageContainer.id,
                                ConstraintSet.START, asset16dp)
                        mConstraintSet.applyTo(itemBinding.assetLibraryListItem.rootContainer)
                    }
                    // Both click listeners are removed so incompatible rows ignore taps. The
                    // neutral_800 overlay and the placeholder replace the checkbox.
                    itemBinding.assetLibraryListItem.bulkModeCheckbox.setOnClickListener(null)
                    itemBinding.assetLibraryListItem.bulkModeCheckboxPlaceholder.visibility = View.VISIBLE
                    itemBinding.assetLibraryListItem.rootContainer.setOnClickListener(null)
                    itemBinding.assetLibraryListItem.overlay.setImageResource(R.color.neutral_800)
                    itemBinding.assetLibraryListItem.overlay.visibility = View.VISIBLE
                }
            }

            // Selected rows are dimmed to 0.4 alpha and unselected rows stay fully opaque. Taps
            // toggle selection through onItemBulkSelected, just as in attach mode.
            isBulkModeOn && (asset.state == AssetEntityDTO.State.IDLE) -> {
                // Assets can be selected for deletion or uploaded to a Message compose instance depending on feature
                itemBinding.assetLibraryListItem.rootContainer.alpha = if(asset.isSelected) 0.4f else 1.0f
                itemBinding.assetLibraryListItem.rootContainer.setOnClickListener {
                    // Select asset
                    onItemBulkSelected.invoke(asset, !asset.isSelected)
                }
                itemBinding.assetLibraryListItem.rootContainer.let {
                    val asset8dp = UIUtils.getUnitInPixels(itemBinding.root.context, 8f)
                    val mConstraintSet = ConstraintSet()
                    mConstraintSet.clone(itemBinding.assetLibraryListItem.rootContainer)
                    mConstraintSet.setGoneMargin(itemBinding.assetLibraryListItem.assetImageContainer.id,
                            ConstraintSet.START, asset8dp)
                    mConstraintSet.applyTo(itemBinding.assetLibraryListItem.rootContainer)
                }
                itemBinding.assetLibraryListItem.bulkModeCheckbox.visibility = View.VISIBLE
                itemBinding.assetLibraryListItem.bulkModeCheckbox.setOnClickListener {
                    // Handle use cases those clicks are on the (CheckBox) asset.
                    itemBinding.assetLibraryListItem.rootContainer.performClick()
                }
            }

            else -> {
                // The overflow icon is shown here whatever the earlier overflow check decided. The
                // click listener set or cleared by that check is left unchanged.
                itemBinding.assetLibraryListItem.rootContainer.alpha = 1.0f
                itemBinding.assetLibraryListItem.overflowIcon.visibility = View.VISIBLE
                itemBinding.assetLibraryListItem.rootContainer.let {
                    val asset16dp = UIUtils.getUnitInPixels(itemBinding.root.context, 16f)
                    val mConstraintSet = ConstraintSet()
                    mConstraintSet.clone(itemBinding.assetLibraryListItem.rootContainer)
                    mConstraintSet.setGoneMargin(itemBinding.assetLibraryListItem.assetImageContainer.id,
                            ConstraintSet.START, asset16dp)
                    mConstraintSet.applyTo(itemBinding.assetLibraryListItem.rootContainer)
                }
                // A normal tap opens the asset and passes the views to animate, built for the
                // asset type.
                itemBinding.assetLibraryListItem.rootContainer.setOnClickListener {
                    onAssetClicked.invoke(asset, getSharedElementsPairs(asset, resources))
                }
                // An empty listener makes the checkbox consume its own clicks, so they do not
                // reach the container's open-asset listener.
                itemBinding.assetLibraryListItem.bulkModeCheckbox.setOnClickListener {
                    // Dont propagate clicks to RootContainer...
                }
            }
        }

        // Runs after the mode branches so download and delete states win. For example, a DELETING
        // row is dimmed to 0.4 even when the default branch set alpha to 1.0. In both states the
        // overflow icon is hidden.
        when(asset.state) {
            AssetEntityDTO.State.DOWNLOADING -> {
                itemBinding.assetLibraryListItem.progressBar.visibility = View.VISIBLE
                itemBinding.assetLibraryListItem.divider.visibility = View.GONE
                itemBinding.assetLibraryListItem.overflowIcon.visibility = View.GONE
            }

            AssetEntityDTO.State.DELETING -> {
                itemBinding.assetLibraryListItem.rootContainer.alpha = 0.4f
                itemBinding.assetLibraryListItem.overflowIcon.visibility = View.GONE
            }

            else -> { /* pass */ }
        }

        // Returning true consumes the long press and asks the caller to start bulk selection. In
        // attach mode, false leaves the event unhandled, so nothing is selected.
        itemBinding.assetLibraryListItem.rootContainer.setOnLongClickListener {
            if(!isAttachMode) {
                // Enter bulk select mode
                onLongItemSelected.invoke(asset, true)
                true
            } else {
                // Dont propagate long clicks to RootContainer...
                false
            }
        }

        // Returning false means a long press on the checkbox does nothing and does not start bulk
        // selection.
        itemBinding.assetLibraryListItem.bulkModeCheckbox.setOnLongClickListener {
            // Dont propagate long clicks to RootContainer...
            false
        }

    }

    /**
     * Setup asset text for (mock) assetText
     */
    private fun setupTextImageView() {
        // The gradient runs vertically from y = 0 to y = 104 units. Text near the top is drawn
        // black and fades to white, and CLAMP keeps every line past that height white.
        val width = UIUtils.getUnitInPixels(itemBinding.assetLibraryListItem.assetImageText.context, 104f).toFloat()
        val mTextShader = LinearGradient(0f, 0f, 0f, width, Color.BLACK,
                Color.WHITE, Shader.TileMode.CLAMP)
        itemBinding.assetLibraryListItem.assetImageText.paint.shader = mTextShader
    }

    /**
     * Create the list of sharedviews that can be shared with the detail view
     *
     * @return List of shared view, transitionname Pair
     */
    fun getSharedElementsPairs(asset: AssetEntityDTO, resources : Resources) : List<Pair<View, String>> {
        // Starts empty so UNKNOWN assets, and any type not listed below, return no shared
        // elements.
        var sharedElements: List<Pair<View, String>> = emptyList()

        when(asset.assetType) {
            // Images and GIFs share four views. The image name must match the transition name
            // bindItem sets on assetImage for these types.
            AssetEntityDTO.Type.IMAGE, AssetEntityDTO.Type.GIF -> {
                sharedElements = listOf(
                        Pair.create(itemBinding.assetLibraryListItem.assetName,
                                resources.getString(R.string.transition_asset_title)),

                        Pair.create(itemBinding.assetLibraryListItem.assetImage,
                                resources.getString(R.string.transition_asset_image)),

                        Pair.create(itemBinding.assetLibraryListItem.assetDescription,
                                resources.getString(R.string.transition_asset_file_type_description)),

                        Pair.create(itemBinding.assetLibraryListItem.assetTypeIconContainer,
                                resources.getString(R.string.transition_asset_file_type_icon))
                )
            }
            // Same four views as images, but the image view uses the video transition name,
            // matching bindItem's VIDEO branch.
            AssetEntityDTO.Type.VIDEO -> {
                sharedElements = listOf(
                        Pair.create(itemBinding.assetLibraryListItem.assetName,
                                resources.getString(R.string.transition_asset_title)),

                        Pair.create(itemBinding.assetLibraryListItem.assetImage,
                                resources.getString(R.string.transition_asset_video)),

                        Pair.create(itemBinding.assetLibraryListItem.assetDescription,
                                resources.getString(R.string.transition_asset_file_type_description)),

                        Pair.create(itemBinding.assetLibraryListItem.assetTypeIconContainer,
                                resources.getString(R.string.transition_asset_file_type_icon))
                )
            }
            // Text assets share no image view, and their description uses
            // transition_asset_description instead of the file-type description name.
            AssetEntityDTO.Type.TEXT -> {
                sharedElements = listOf(
                        Pair.create(itemBinding.assetLibraryListItem.assetName,
                                resources.getString(R.string.transition_asset_title)),

                        Pair.create(itemBinding.assetLibraryListItem.assetDescription,
                                resources.getString(R.string.transition_asset_description)),

                        Pair.create(itemBinding.assetLibraryListItem.assetTypeIconContainer,
                                resources.getString(R.string.transition_asset_file_type_icon))
                )
            }
            else -> {
                // Unknown assets share no elements
            }
        }

        // The list is built fresh on each call, from the views as they are bound when the tap
        // happens.
        return sharedElements
    }

}
