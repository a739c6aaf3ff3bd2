/*
 * Binds one asset-library grid cell to an AssetEntityDTO. The constructor shades the text preview
 * once. Each bindItem call first fills the name, the type icon, and either a loaded image or the
 * text preview. It then sets the overflow icon, the progress and dimming from the asset state, the
 * selection checkbox and overlay, and the tap and long-press handlers. Tap handlers call
 * getSharedElementsPairs only when clicked. Their transition names must match the ones bindItem
 * puts on assetImage.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryGridRowItemBinding
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.media.medialoader.ImageLoader
import com.nordetia.android.legacy.util.ResourceUtil
import com.nordetia.android.legacy.util.UIUtils

/**
 * All views are reached through the nested assetLibraryGridItem binding. The image loader is
 * shared across binds.
 */
@SuppressLint("CheckResult")
class AssetGridItemViewHolder(
    val itemBinding: AssetLibraryGridRowItemBinding,
    val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * The gradient depends only on the context, not on the bound asset, so it is set once per
     * holder rather than on every bind.
     */
    init {
        setupTextImageView()
    }

    @SuppressLint("SetTextI18n")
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
        onItemBulkSelected: (assetEntityDTO: AssetEntityDTO, markSelected: Boolean) -> Unit,
        onLongItemSelected: (assetEntityDTO: AssetEntityDTO, selectForBulkDownload: Boolean) -> Unit
    ) {
        // These resources supply the transition names here and are captured by the click lambdas
        // for later shared-element lookups.
        val resources: Resources = itemBinding.assetLibraryGridItem.rootContainer.resources

        itemBinding.assetLibraryGridItem.assetName.text = asset.name
        itemBinding.assetLibraryGridItem.assetTypeIcon.setImageResource(asset.assetType.iconResId)

        when (asset.assetType) {
            AssetEntityDTO.Type.IMAGE,
            AssetEntityDTO.Type.GIF,
            AssetEntityDTO.Type.VIDEO -> {
                // GIF cells load expiringUrl, while image and video cells load thumbnailUrl.
                val imageUrl =
                    if (asset.assetType == AssetEntityDTO.Type.GIF) asset.expiringUrl else asset.thumbnailUrl
                imageLoader.loadPublishingImage(
                    itemBinding.assetLibraryGridItem.assetImage, imageUrl
                )

                itemBinding.assetLibraryGridItem.assetImageText.visibility = View.GONE
                itemBinding.assetLibraryGridItem.assetImage.visibility = View.VISIBLE

                // Each name set here must equal the string paired with assetImage in
                // getSharedElementsPairs, or the transition finds no matching view.
                when (asset.assetType) {
                    AssetEntityDTO.Type.IMAGE,
                    AssetEntityDTO.Type.GIF -> {
                        itemBinding.assetLibraryGridItem.assetImage.transitionName =
                            resources.getString(R.string.transition_asset_image)
                    }

                    AssetEntityDTO.Type.VIDEO -> {
                        itemBinding.assetLibraryGridItem.assetImage.transitionName =
                            resources.getString(R.string.transition_asset_video)
                    }

                    else -> {}
                }
            }

            AssetEntityDTO.Type.TEXT,
            AssetEntityDTO.Type.UNKNOWN -> {
                // A null or empty text falls back to the name; for example, text "" shows the
                // asset name instead.
                itemBinding.assetLibraryGridItem.assetImageText.text =
                    if ((asset.text?.isNotEmpty() == true)) asset.text else asset.name

                itemBinding.assetLibraryGridItem.assetImageText.visibility = View.VISIBLE
                itemBinding.assetLibraryGridItem.assetImage.visibility = View.GONE
            }
        }

        // The overflow icon is hidden in attach or bulk mode, or when the asset has no actions and
        // cannot be sent to compose. Its listener is cleared so a recycled holder keeps no earlier
        // handler.
        if (isAttachMode || isBulkModeOn || (!asset.actions.hasActions && !canSendToCompose)) {
            itemBinding.assetLibraryGridItem.overflowIcon.visibility = View.GONE
            itemBinding.assetLibraryGridItem.overflowIcon.setOnClickListener(null)
        } else {
            itemBinding.assetLibraryGridItem.overflowIcon.visibility = View.VISIBLE
            itemBinding.assetLibraryGridItem.overflowIcon.setOnClickListener {
                onOverflowMenuClicked(asset, getSharedElementsPairs(asset, resources))
            }
        }

        // These defaults are restored on every bind because holders are reused, and the state
        // branches below only override them.
        itemBinding.assetLibraryGridItem.progressBar.visibility = View.GONE
        itemBinding.assetLibraryGridItem.divider.visibility = View.VISIBLE
        itemBinding.assetLibraryGridItem.rootContainer.alpha = 1f
        itemBinding.assetLibraryGridItem.rootContainer.setBackgroundColor(
            ResourceUtil.getColor(
                itemBinding.assetLibraryGridItem.rootContainer.context, R.color.neutral_0
            )
        )

        // DOWNLOADING and DELETING hide the overflow icon even if the check above showed it.
        // DELETING also dims the whole cell to 0.4 alpha.
        when (asset.state) {
            AssetEntityDTO.State.IDLE -> {}
            AssetEntityDTO.State.DOWNLOADING -> {
                itemBinding.assetLibraryGridItem.progressBar.visibility = View.VISIBLE
                itemBinding.assetLibraryGridItem.divider.visibility = View.GONE
                itemBinding.assetLibraryGridItem.overflowIcon.visibility = View.GONE
            }

            AssetEntityDTO.State.DELETING -> {
                itemBinding.assetLibraryGridItem.rootContainer.alpha = 0.4f
                itemBinding.assetLibraryGridItem.overflowIcon.visibility = View.GONE
            }

            AssetEntityDTO.State.UPDATING -> {}
        }

        itemBinding.assetLibraryGridItem.bulkModeCheckbox.visibility =
            if (isBulkModeOn || isAttachMode) View.VISIBLE else View.GONE
        itemBinding.assetLibraryGridItem.bulkModeCheckbox.isSelected = asset.isSelected

        // selectedOrder counts from one, so the first selected asset shows 1 on the checkbox.
        if (asset.isSelected) {
            itemBinding.assetLibraryGridItem.bulkModeCheckbox.setValue(asset.selectedOrder)
        }

        // The type check applies only to unselected assets. An already selected image stays
        // allowed, and so can be deselected, even when allowImageSelection is false.
        var isTypedAssetAllowed = true
        if (!asset.isSelected) {
            if (asset.isImage() && !allowImageSelection) {
                isTypedAssetAllowed = false
            } else if (asset.isVideo() && !allowVideoSelection) {
                isTypedAssetAllowed = false
            } else if (asset.isText() && !allowTextSelection) {
                isTypedAssetAllowed = false
            }
        }

        itemBinding.assetLibraryGridItem.bulkModeCheckbox.alpha = 1f
        // This is 0.4 for a selected asset and 1 otherwise, and only the bulk-mode branch uses it.
        val notSelectedAlpha = if (asset.isSelected) 0.4f else 1f

        // Attach mode wins over bulk mode whatever the state. The bulk branch needs IDLE, so a
        // downloading asset in bulk mode falls through to the normal tap.
        if (isAttachMode) {

            if (isTypedAssetAllowed) {
                // The tap passes the opposite of the selection captured at bind time. The item
                // must be rebound after its selection changes, or a second tap repeats the same
                // request.
                itemBinding.assetLibraryGridItem.rootContainer.setOnClickListener {
                    onItemBulkSelected(
                        asset, !asset.isSelected
                    )
                }

                // An allowed, selected asset gets a neutral_0 overlay. A disallowed one below gets
                // a neutral_800 overlay, a 0.4 checkbox and no tap handler.
                if (asset.isSelected) {
                    itemBinding.assetLibraryGridItem.overlay.setBackgroundColor(
                        ResourceUtil.getColor(
                            itemBinding.assetLibraryGridItem.root.context, R.color.neutral_0
                        )
                    )
                    itemBinding.assetLibraryGridItem.overlay.visibility = View.VISIBLE
                } else {
                    itemBinding.assetLibraryGridItem.overlay.visibility = View.GONE
                }
            } else {
                // Clearing the listener matters here because a recycled holder would otherwise
                // keep a tap handler from its previous asset.
                itemBinding.assetLibraryGridItem.rootContainer.setOnClickListener(null)
                itemBinding.assetLibraryGridItem.bulkModeCheckbox.alpha = 0.4f
                itemBinding.assetLibraryGridItem.overlay.setBackgroundColor(
                    ResourceUtil.getColor(
                        itemBinding.assetLibraryGridItem.root.context, R.color.neutral_800
                    )
                )
                itemBinding.assetLibraryGridItem.overlay.visibility = View.VISIBLE
            }
        } else if (isBulkModeOn && asset.state == AssetEntityDTO.State.IDLE) {

            itemBinding.assetLibraryGridItem.rootContainer.alpha = notSelectedAlpha
            itemBinding.assetLibraryGridItem.rootContainer.setOnClickListener {
                onItemBulkSelected(
                    asset, !asset.isSelected
                )
            }
        } else {
            // Alpha is reset to 1 here even in bulk mode when the asset is not IDLE, but the
            // earlier DELETING branch set 0.4, which this assignment then overrides.
            itemBinding.assetLibraryGridItem.rootContainer.alpha = 1f
            itemBinding.assetLibraryGridItem.rootContainer.setOnClickListener {
                onAssetClicked(asset, getSharedElementsPairs(asset, resources))
            }
        }

        // The long press is always consumed by returning true, so no tap follows it. In attach
        // mode it does nothing else.
        itemBinding.assetLibraryGridItem.rootContainer.setOnLongClickListener {
            if (!isAttachMode) {
                onLongItemSelected(asset, !asset.isSelected)
            }
            true
        }
    }

    /**
     * Measures the height in pixels from the view's context and installs the shader on the text
     * paint.
     */
    private fun setupTextImageView() {
        val context = itemBinding.assetLibraryGridItem.assetImageText.context
        // Shades the text from black to white over the first 104 units of height
        val textViewHeightPx = UIUtils.getUnitInPixels(
            context = context, units = 104f
        ).toFloat()
        // A vertical gradient from y 0 to that height. CLAMP keeps any text below that height
        // white.
        val textGradient = LinearGradient(
            0f, 0f, 0f, textViewHeightPx, Color.BLACK, Color.WHITE, Shader.TileMode.CLAMP
        )
        itemBinding.assetLibraryGridItem.assetImageText.paint.shader = textGradient
    }

    /**
     * Returns title, preview and icon-container pairs, in that order, for the transition named by
     * the asset type. TEXT uses the text preview instead of the image.
     */
    fun getSharedElementsPairs(asset: AssetEntityDTO, resources: Resources): List<Pair<View, String>> {
        return when(asset.assetType) {
            AssetEntityDTO.Type.IMAGE,
            AssetEntityDTO.Type.GIF -> listOf(
                Pair.create<View, String>(
                    itemBinding.assetLibraryGridItem.assetName,
                    resources.getString(R.string.transition_asset_title)
                ),
                Pair.create<View, String>(
                    itemBinding.assetLibraryGridItem.assetImage,
                    resources.getString(R.string.transition_asset_image)
                ),
                Pair.create<View, String>(
                    itemBinding.assetLibraryGridItem.assetTypeIconContainer,
                    resources.getString(R.string.transition_asset_file_type_icon)
                )
            )
            AssetEntityDTO.Type.VIDEO -> listOf(
                Pair.create<View, String>(
                    itemBinding.assetLibraryGridItem.assetName,
                    resources.getString(R.string.transition_asset_title)
                ),
                Pair.create<View, String>(
                    itemBinding.assetLibraryGridItem.assetImage,
                    resources.getString(R.string.transition_asset_video)
                ),
                Pair.create<View, String>(
                    itemBinding.assetLibraryGridItem.assetTypeIconContainer,
                    resources.getString(R.string.transition_asset_file_type_icon)
                )
            )
            AssetEntityDTO.Type.TEXT -> listOf(
                Pair.create<View, String>(
                    itemBinding.assetLibraryGridItem.assetName,
                    resources.getString(R.string.transition_asset_title)
                ),
                Pair.create<View, String>(
                    itemBinding.assetLibraryGridItem.assetImageText,
                    resources.getString(R.string.transition_asset_description)
                ),
                Pair.create<View, String>(
                    itemBinding.assetLibraryGridItem.assetTypeIconContainer,
                    resources.getString(R.string.transition_asset_file_type_icon)
                )
            )
            // UNKNOWN gives an empty list, so callers receive no shared elements for it.
            AssetEntityDTO.Type.UNKNOWN -> emptyList()
        }
    }
}
