/*
 * Binds one asset entry of a RecyclerView list or grid to its views and wires its click,
 * long-click and overflow handlers. The init block runs once per holder and puts a gradient shader
 * on the text preview. bindItem can run many times on the same recycled holder, so it resets
 * visibility, alpha, background and listeners before applying the asset's type, state and
 * selection mode. getSharedElementsPairs builds view/transition-name pairs that are passed to
 * onAssetClicked; its names match the transitionName values that bindItem sets.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader.TileMode
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO.Type
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.UIUtils
import com.nordetia.mediapicker.view.OrderedCheckboxView
import kotlinx.android.extensions.LayoutContainer
import kotlin.LazyThreadSafetyMode.NONE

class AssetGridItemViewHolder(override val containerView: View, val imageLoader: ImageLoader) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Each view is found on first access and then cached for the holder's lifetime; NONE means the
     * lazy initializer is not synchronized, so these properties must be read from a single thread.
     */
    val assetImageView: ImageView by lazy(NONE) { containerView.findViewById<ImageView>(R.id.asset_image) }
    val assetNameView: TextView by lazy(NONE) { containerView.findViewById<TextView>(R.id.asset_name) }
    val assetIconView: ImageView by lazy(NONE) { containerView.findViewById<ImageView>(R.id.asset_type_icon) }
    val assetImageTextView: TextView by lazy(NONE) { containerView.findViewById<TextView>(R.id.asset_image_text) }
    val assetOverflowView: ImageView by lazy(NONE) { containerView.findViewById<ImageView>(R.id.overflow_icon) }
    val bulkModeCheckboxView: OrderedCheckboxView by lazy(NONE) { containerView.findViewById<OrderedCheckboxView>(R.id.bulk_mode_checkbox) }

    init {
        // Runs at construction, before any bind, and is the first access that triggers the lazy
        // lookup of assetImageTextView.
        setupTextImageView()
    }

    fun bindItem(
            asset: AssetEntityDTO,
            allowImageSelection: Boolean,
            allowVideoSelection: Boolean,
            canSendToCompose: Boolean,
            isBulkModeOn: Boolean,
            isAttachMode: Boolean,
            onAssetClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit,
            onOverflowMenuClicked: (AssetEntityDTO, List<Pair<View, String>>) -> Unit,
            onItemBulkSelected: (AssetEntityDTO, Boolean) -> Unit,
            onLongItemSelected: (AssetEntityDTO, Boolean) -> Unit) {
        // These resources supply the transition names below and are also handed to the overflow
        // listener and to getSharedElementsPairs.
        val resources = containerView.findViewById<ConstraintLayout>(R.id.root_container).resources
        assetNameView.text = asset.name
        assetIconView.setImageResource(asset.assetType.iconResId)
        when (asset.assetType) {
            Type.TEXT -> {
                // Null or empty text falls back to the name, so an asset with text "" and name
                // "Notes" shows "Notes".
                assetImageTextView.text = if (!asset.text.isNullOrEmpty()) asset.text else asset.name
                assetImageTextView.visibility = VISIBLE
                assetImageView.visibility = GONE
            }
            Type.IMAGE, Type.GIF, Type.VIDEO -> {
                // GIF assets load from expiringUrl and images and videos load from thumbnailUrl.
                val imageUrl = if (asset.assetType == Type.GIF) asset.expiringUrl else asset.thumbnailUrl
                imageLoader.loadPublishingImage(assetImageView, imageUrl, true)
                assetImageTextView.visibility = GONE
                assetImageView.visibility = VISIBLE
                when (asset.assetType) {
                    // These names must equal the second element of the matching pair in
                    // getSharedElementsPairs, or the shared-element transition cannot match the
                    // view.
                    Type.IMAGE, Type.GIF -> assetImageView.transitionName = resources.getString(R.string.transition_asset_image)
                    Type.VIDEO -> assetImageView.transitionName = resources.getString(R.string.transition_asset_video)
                    else -> {
                    }
                }
            }
            else -> {
            }
        }

        // Overflow is hidden in attach or bulk mode, or when the asset has no actions and cannot
        // go to compose; hasActions=false with canSendToCompose=true still shows it.
        if (isAttachMode || isBulkModeOn || (!asset.actions.hasActions && !canSendToCompose)) {
            assetOverflowView.visibility = GONE
            // Clearing the listener stops a recycled holder from keeping a handler built for an
            // earlier asset.
            assetOverflowView.setOnClickListener(null)
        } else {
            assetOverflowView.visibility = VISIBLE
            // The listener receives this bind's asset, flags, resources and callbacks, so a click
            // acts on the current binding.
            assetOverflowView.setOnClickListener(AssetGridItemViewHolderBindItemInlinedWithLambda1(
                    asset,
                    this,
                    resources,
                    isAttachMode,
                    isBulkModeOn,
                    canSendToCompose,
                    onOverflowMenuClicked,
                    asset,
                    allowImageSelection,
                    allowVideoSelection,
                    onItemBulkSelected,
                    onAssetClicked,
                    onLongItemSelected
            ))
        }


        // Resets to the idle look first, because a recycled view may still show a previous asset's
        // progress, alpha or background.
        containerView.findViewById<ProgressBar>(R.id.progress_bar).visibility = GONE
        containerView.findViewById<View>(R.id.divider).visibility = VISIBLE
        containerView.findViewById<ConstraintLayout>(R.id.root_container).alpha = 1f
        containerView.findViewById<ConstraintLayout>(R.id.root_container).setBackgroundColor(ResourceUtil.getColor(containerView.findViewById<ConstraintLayout>(R.id.root_container).context, R.color.neutral_0))

        // These state tweaks run after the overflow block, so DOWNLOADING and DELETING hide the
        // overflow even when it was shown above.
        when (asset.state) {
            AssetEntityDTO.State.DOWNLOADING -> {
                containerView.findViewById<ProgressBar>(R.id.progress_bar).visibility = VISIBLE
                containerView.findViewById<View>(R.id.divider).visibility = GONE
                assetOverflowView.visibility = GONE
            }
            AssetEntityDTO.State.DELETING -> {
                containerView.findViewById<ConstraintLayout>(R.id.root_container).alpha = 0.4f
                assetOverflowView.visibility = GONE
            }
            else -> { /** Nothing to do **/
            }
        }

        // The checkbox appears in both bulk and attach mode, and its selected flag follows the
        // asset in either case.
        bulkModeCheckboxView.visibility = if (isBulkModeOn || isAttachMode) VISIBLE else GONE
        bulkModeCheckboxView.isSelected = asset.isSelected
        if (asset.isSelected) {
            // selectedOrder is zero-based and the checkbox shows it one-based, so order 0 displays
            // 1.
            bulkModeCheckboxView.value = asset.selectedOrder + 1
        }
        // A selected asset always stays enabled so it can be deselected; an unselected image is
        // disabled when allowImageSelection is false, and an unselected video when
        // allowVideoSelection is false.
        val shouldSelectionBeEnabled =
                asset.isSelected ||
                        (!asset.isSelected && !((asset.isImage && !allowImageSelection) || (asset.isVideo && !allowVideoSelection)))

        bulkModeCheckboxView.alpha = 1f

        // In bulk mode selected rows are dimmed to 0.4 and unselected rows stay at full alpha.
        val fadeAlpha = if (asset.isSelected) 0.4f else 1f

        // Attach mode uses the overlay instead of row alpha: disabled assets get no click
        // listener, a dimmed checkbox and a neutral_800 overlay, and selected assets get a
        // neutral_0 overlay.
        if (isAttachMode) {
            if (shouldSelectionBeEnabled.not()) {
                containerView.findViewById<ConstraintLayout>(R.id.root_container).setOnClickListener(null)
                bulkModeCheckboxView.alpha = 0.4f
                containerView.findViewById<View>(R.id.overlay).setBackgroundColor(ResourceUtil.getColor(containerView.context, R.color.neutral_800))
                containerView.findViewById<View>(R.id.overlay).visibility = VISIBLE
            } else {
                containerView.findViewById<ConstraintLayout>(R.id.root_container).setOnClickListener { onItemBulkSelected(asset, !asset.isSelected) }
                if (asset.isSelected) {
                    containerView.findViewById<View>(R.id.overlay).setBackgroundColor(ResourceUtil.getColor(containerView.context, R.color.neutral_0))
                    containerView.findViewById<View>(R.id.overlay).visibility = VISIBLE
                } else {
                    containerView.findViewById<View>(R.id.overlay).visibility = GONE
                }
            }
        } else {
            // Only IDLE assets toggle selection in bulk mode; downloading or deleting assets fall
            // through to the open-asset handler.
            if (isBulkModeOn && asset.state == AssetEntityDTO.State.IDLE) {
                containerView.findViewById<ConstraintLayout>(R.id.root_container).alpha = fadeAlpha
                containerView.findViewById<ConstraintLayout>(R.id.root_container).setOnClickListener { onItemBulkSelected(asset, !asset.isSelected) }
            } else {
                // Skipping DELETING keeps the 0.4 alpha set in the state block.
                if (asset.state != AssetEntityDTO.State.DELETING) containerView.findViewById<ConstraintLayout>(R.id.root_container).alpha = 1f
                containerView.findViewById<ConstraintLayout>(R.id.root_container).setOnClickListener { onAssetClicked(asset, getSharedElementsPairs(asset, resources)) }
            }
        }

        // The long click is always consumed by returning true, but in attach mode it does nothing.
        containerView.findViewById<ConstraintLayout>(R.id.root_container).setOnLongClickListener {
            if (isAttachMode.not()) {
                onLongItemSelected(asset, !asset.isSelected)
            }
            true
        }
    }

    // Fades the text preview vertically from black to white
    private fun setupTextImageView() {
        // The gradient runs over 104 units converted to pixels by UIUtils; CLAMP keeps the end
        // colour for text drawn below that height.
        val height = UIUtils.getUnitInPixels(assetImageTextView.context, 104.0f)
        val gradient = LinearGradient(0f, 0f, 0f, height, Color.BLACK, Color.WHITE, TileMode.CLAMP)
        // The shader goes on the text paint, so it tints the glyphs rather than the background,
        // and it stays on this holder for every later bind.
        assetImageTextView.paint.shader = gradient
    }

    /**
     * The first and third pairs are the same for text, image and video assets; only the middle
     * view and its name change with the type, and the when has no else branch, so these cases
     * cover every Type.
     */
    fun getSharedElementsPairs(asset: AssetEntityDTO, resources: Resources): List<Pair<View, String>> {
        return when (asset.assetType) {
            Type.TEXT -> listOf(
                Pair.create(assetNameView, resources.getString(R.string.transition_asset_title)),
                Pair.create(assetImageTextView, resources.getString(R.string.transition_asset_description)),
                Pair.create(containerView.findViewById<FrameLayout>(R.id.asset_type_icon_container), resources.getString(R.string.transition_asset_file_type_icon))
            )
            Type.IMAGE, Type.GIF -> {
                listOf(
                    Pair.create(assetNameView, resources.getString(R.string.transition_asset_title)),
                    Pair.create(assetImageView, resources.getString(R.string.transition_asset_image)),
                    Pair.create(containerView.findViewById<FrameLayout>(R.id.asset_type_icon_container), resources.getString(R.string.transition_asset_file_type_icon))
                )
            }
            Type.VIDEO -> {
                listOf(
                    Pair.create(assetNameView, resources.getString(R.string.transition_asset_title)),
                    Pair.create(assetImageView, resources.getString(R.string.transition_asset_video)),
                    Pair.create(containerView.findViewById<FrameLayout>(R.id.asset_type_icon_container), resources.getString(R.string.transition_asset_file_type_icon))
                )
            }
            // An empty list gives onAssetClicked no shared elements to animate.
            Type.UNKNOWN -> emptyList()
        }
    }
}
