/*
 * Binds one asset row of a RecyclerView list. bindItem fills the name, type icon, description and
 * preview from an AssetEntityDTO, then picks one of three interaction modes (attach, bulk
 * selection, normal), which set the checkbox, overlay, margin and click wiring; finally the
 * asset's download or delete state overrides that result. Every bind first resets alpha,
 * background, progress bar, divider, overlay and checkbox visibility, because a recycled holder
 * keeps whatever the previous asset left behind. getSharedElementsPairs supplies view and
 * transition-name pairs whose image names match the ones bindItem assigns to the preview.
 */
package com.nordetia.android.assetlibrary.view.recyclerview

import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.format.Formatter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO.State
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO.Type
import com.nordetia.android.media.medialoader.ImageLoader
import com.nordetia.android.util.ResourceUtil
import com.nordetia.android.util.UIUtils
import com.nordetia.mediapicker.view.OrderedCheckboxView
import kotlin.LazyThreadSafetyMode
import kotlinx.android.extensions.LayoutContainer

class AssetListItemViewHolder(override val containerView: View, val imageLoader: ImageLoader) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Each child view is found once, on first access, and then cached for this holder.
     * LazyThreadSafetyMode.NONE skips locking, so these properties are meant to be read from one
     * thread, as views are.
     */
    val assetImageView by lazy(LazyThreadSafetyMode.NONE) { containerView.findViewById<ImageView>(R.id.asset_image) }
    val assetImageTextView by lazy(LazyThreadSafetyMode.NONE) { containerView.findViewById<TextView>(R.id.asset_image_text) }
    val assetNameView by lazy(LazyThreadSafetyMode.NONE) { containerView.findViewById<TextView>(R.id.asset_name) }
    val assetDescription by lazy(LazyThreadSafetyMode.NONE) { containerView.findViewById<TextView>(R.id.asset_description) }
    val assetIconView by lazy(LazyThreadSafetyMode.NONE) { containerView.findViewById<ImageView>(R.id.asset_type_icon) }
    val assetOverflowView by lazy(LazyThreadSafetyMode.NONE) { containerView.findViewById<ImageView>(R.id.overflow_icon) }
    val bulkModeCheckboxView by lazy(LazyThreadSafetyMode.NONE) { containerView.findViewById<OrderedCheckboxView>(R.id.bulk_mode_checkbox) }
    val bulkModeCheckboxPlaceholderView by lazy(LazyThreadSafetyMode.NONE) { containerView.findViewById<OrderedCheckboxView>(R.id.bulk_mode_checkbox_placeholder) }

    /**
     * Runs once per holder, so the gradient shader stays on the text preview across every rebind;
     * it also forces the first lookup of assetImageTextView.
     */
    init {
        setupTextImageView()
    }

    /**
     * Call this on every bind with the current flags: each branch sets only the listeners and
     * visibilities it owns, and later steps override earlier ones, so the order of the steps below
     * matters. onItemBulkSelected always receives the asset and the negation of its current
     * isSelected, which toggles it.
     */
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
        onLongItemSelected: (AssetEntityDTO, Boolean) -> Unit
    ) {
        // These resources come from the root container and are handed to the listener objects
        // below.
        val resources = containerView.findViewById<ConstraintLayout>(R.id.root_container).resources

        assetNameView.text = asset.name
        assetIconView.setImageResource(asset.assetType.iconResId)
        when (asset.assetType) {
            Type.TEXT -> {
                // Uses the name when text is null or empty, and wraps the result in double quotes;
                // text Hello gives "Hello", and the same string fills both the description and the
                // text preview.
                val assetDescriptionText = "\"" + (if (!asset.text.isNullOrEmpty()) asset.text else asset.name) + "\""

                assetDescription.text = assetDescriptionText

                assetImageTextView.text = assetDescriptionText
                assetImageTextView.visibility = View.VISIBLE
                assetImageView.visibility = View.GONE
            }
            Type.IMAGE, Type.GIF, Type.VIDEO -> {
                // GIFs load from expiringUrl, while images and videos load their thumbnailUrl.
                val imageUrl =
                    if (asset.assetType == Type.GIF) asset.expiringUrl else asset.thumbnailUrl
                imageLoader.loadPublishingImage(assetImageView, imageUrl, true)

                // Set the asset description
                val fileSize = Formatter.formatShortFileSize(containerView.context, asset.fileSize)
                    .uppercase().replace(" ", "")
                // The description joins the upper-cased extension with the short file size, spaces
                // stripped, so a formatted size such as 1.5 MB with extension jpg gives JPG 1.5MB.
                val fileExtension = asset.fileExtension.uppercase()
                assetDescription.apply {
                    text = "$fileExtension $fileSize"
                }

                // Hide the text preview & show the image view
                assetImageTextView.visibility = View.GONE
                assetImageView.visibility = View.VISIBLE

                // Set the transition names for SharedElement transitions (if media)
                when (asset.assetType) {
                    // The name set here must equal the one getSharedElementsPairs pairs with
                    // assetImageView for the same type, or the shared-element transition cannot
                    // match this view. TEXT and UNKNOWN cannot occur inside this branch.
                    Type.TEXT -> {
                    }
                    Type.IMAGE, Type.GIF -> assetImageView.transitionName =
                        resources.getString(R.string.transition_asset_image)
                    Type.VIDEO -> assetImageView.transitionName =
                        resources.getString(R.string.transition_asset_video)
                    Type.UNKNOWN -> {
                    }
                }
            }
            // UNKNOWN assets get only the name and the type icon.
            Type.UNKNOWN -> {
            }
        }

        // The overflow icon is hidden in attach or bulk mode, and also when the asset has no
        // actions and cannot be sent to compose; hasActions false with canSendToCompose true still
        // shows it. Hiding also clears the listener, so a recycled row cannot fire a stale one.
        if (isAttachMode || isBulkModeOn || (!asset.actions.hasActions && !canSendToCompose)) {
            assetOverflowView.visibility = View.GONE
            assetOverflowView.setOnClickListener(null)

        } else {
            assetOverflowView.visibility = View.VISIBLE
            // The listener object captures this asset, the holder, the resources, all flags and
            // all four callbacks.
            assetOverflowView.setOnClickListener(
                AssetListItemViewHolderBindItemInlinedWithLambda1(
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
                )
            )
        }

        // reset to default state and override as needed
        containerView.findViewById<ConstraintLayout>(R.id.root_container).apply {
            alpha = 1f
            setBackgroundColor(
                ResourceUtil.getColor(
                    containerView.findViewById<ConstraintLayout>(R.id.root_container).context,
                    R.color.neutral_0
                )
            )
        }
        // The progress bar and divider return to their idle defaults here; the state switch
        // further down changes them for downloads.
        containerView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        containerView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
        bulkModeCheckboxView.setSelected(asset.isSelected)
        if (asset.isSelected) {
            // selectedOrder is zero-based, so the first selected asset shows 1 on the checkbox.
            bulkModeCheckboxView.value = asset.selectedOrder + 1
        }

        // Checkbox should only allow accepted modes for any unselected items
        val assetSelectable = asset.isSelected ||
                ((!asset.isImage || allowImageSelection) && (!asset.isVideo || allowVideoSelection))

        // The overlay starts hidden; only attach mode shows it.
        containerView.findViewById<ImageView>(R.id.overlay).visibility = View.GONE

        // Set the visibility for the checkbox
        bulkModeCheckboxView.alpha = 1f
        // Both checkboxes start gone so that each mode turns on only what it needs; the
        // placeholder appears only for unselectable assets in attach mode.
        bulkModeCheckboxView.visibility = View.GONE
        bulkModeCheckboxPlaceholderView.visibility = View.GONE
        // Attach mode relies on assetSelectable. An already selected asset stays selectable so it
        // can be unselected, an unselected video with allowVideoSelection false is not, and types
        // that are neither image nor video always pass.
        if (isAttachMode) {  // Attach mode
            if (assetSelectable) {
                bulkModeCheckboxView.visibility = View.VISIBLE
                // Tapping the row toggles selection through onItemBulkSelected, and the checkbox
                // forwards its own taps to the row below.
                containerView.findViewById<ConstraintLayout>(R.id.root_container)
                    .setOnClickListener {
                        onItemBulkSelected.invoke(asset, !asset.isSelected)
                    }

                // Set the start gone margin of the image container
                val marginDp = 8f
                // The gone margin is converted from dp to pixels; selectable attach rows and bulk
                // mode use 8dp, and the other paths use 16dp.
                val marginPixels = UIUtils.getUnitInPixels(containerView.context, marginDp)
                // Cloning copies the layout's current constraints, so only the start gone margin
                // of asset_image_container changes before applyTo writes them back.
                // ConstraintLayout uses a gone margin only while the view that this side is
                // constrained to is gone.
                ConstraintSet().apply {
                    clone(containerView.findViewById<ConstraintLayout>(R.id.root_container))
                    setGoneMargin(containerView.findViewById<CardView>(R.id.asset_image_container).id, ConstraintSet.START, marginPixels)
                    applyTo(containerView.findViewById<ConstraintLayout>(R.id.root_container))
                }

                // Forwarding through performClick runs whatever listener the row holds, so the
                // checkbox and the row act alike.
                bulkModeCheckboxView.setOnClickListener {
                    containerView.findViewById<ConstraintLayout>(R.id.root_container).performClick()
                }

                // Selected assets in attach mode get the overlay drawn with neutral_0.
                if (asset.isSelected) {
                    containerView.findViewById<ImageView>(R.id.overlay)
                        .setImageResource(R.color.neutral_0)
                    containerView.findViewById<ImageView>(R.id.overlay).visibility =
                        View.VISIBLE
                }
            } else {
                // Set the start gone margin of the image container
                val marginDp = 16f
                val marginPixels = UIUtils.getUnitInPixels(containerView.context, marginDp)

                ConstraintSet().apply {
                    clone(containerView.findViewById<ConstraintLayout>(R.id.root_container))
                    setGoneMargin(
                        containerView.findViewById<CardView>(R.id.asset_image_container).id,
                        ConstraintSet.START,
                        marginPixels
                    )
                    applyTo(containerView.findViewById<ConstraintLayout>(R.id.root_container))
                }

                // Not selectable; just disable onClickListener's
                bulkModeCheckboxView.setOnClickListener(null)
                // The placeholder takes the checkbox's place, and the listeners on both the row
                // and the checkbox are removed so the item cannot be toggled.
                bulkModeCheckboxPlaceholderView.visibility = View.VISIBLE
                containerView.findViewById<ConstraintLayout>(R.id.root_container)
                    .setOnClickListener(null)
                // Unselectable items get the overlay drawn with neutral_800.
                containerView.findViewById<ImageView>(R.id.overlay)
                    .setImageResource(R.color.neutral_800)
                containerView.findViewById<ImageView>(R.id.overlay).visibility =
                    View.VISIBLE
            }
        } else if (isBulkModeOn && asset.state == State.IDLE) {  // Bulk mode
            // Bulk mode applies only to idle assets; a downloading or deleting asset falls through
            // to normal mode. Selected items are dimmed to 0.4 alpha.
            containerView.findViewById<ConstraintLayout>(R.id.root_container).alpha = if (asset.isSelected) 0.4f else 1f
            // Same toggle as in attach mode: each tap passes the inverse of the current
            // isSelected.
            containerView.findViewById<ConstraintLayout>(R.id.root_container)
                .setOnClickListener {
                    onItemBulkSelected.invoke(asset, !asset.isSelected)
                }

            // Set the start gone margin of the image container
            val marginDp = 8f
            val marginPixels = UIUtils.getUnitInPixels(containerView.context, marginDp)
            ConstraintSet().apply {
                clone(containerView.findViewById<ConstraintLayout>(R.id.root_container))
                setGoneMargin(containerView.findViewById<CardView>(R.id.asset_image_container).id, ConstraintSet.START, marginPixels)
                applyTo(containerView.findViewById<ConstraintLayout>(R.id.root_container))
            }

            // Unlike attach mode, there is no selectability check or overlay here.
            bulkModeCheckboxView.visibility = View.VISIBLE
            bulkModeCheckboxView.setOnClickListener {
                containerView.findViewById<ConstraintLayout>(R.id.root_container).performClick()
            }
        } else { // Normal mode
            // Normal mode also covers non-idle assets while bulk mode is on.
            containerView.findViewById<ConstraintLayout>(R.id.root_container).alpha = 1f
            assetOverflowView.visibility = View.VISIBLE

            // Set the start gone margin of the image container
            val marginDp = 16f
            val marginPixels = UIUtils.getUnitInPixels(containerView.context, marginDp)

            ConstraintSet().apply {
                clone(containerView.findViewById<ConstraintLayout>(R.id.root_container))
                setGoneMargin(containerView.findViewById<CardView>(R.id.asset_image_container).id, ConstraintSet.START, marginPixels)
                applyTo(containerView.findViewById<ConstraintLayout>(R.id.root_container))
            }

            // The row click goes to a listener object built from the holder, resources, flags,
            // asset and callbacks.
            containerView.findViewById<ConstraintLayout>(R.id.root_container)
                .setOnClickListener(
                    AssetListItemViewHolderBindItemInlinedWithLambda6(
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
                    )
                )
            bulkModeCheckboxView.setOnClickListener {
                containerView.findViewById<ConstraintLayout>(R.id.root_container).performClick()
            }
        }

        // This runs after the mode block so the asset's state wins. A download shows the progress
        // bar and hides the divider and overflow; a delete dims the row to 0.4, overriding the
        // alpha set above, and hides the overflow.
        when (asset.state) {
            State.IDLE -> {
            }
            State.DOWNLOADING -> {
                containerView.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
                containerView.findViewById<View>(R.id.divider).visibility = View.GONE
                assetOverflowView.visibility = View.GONE
            }
            State.DELETING -> {
                containerView.findViewById<ConstraintLayout>(R.id.root_container).alpha = .4f
                assetOverflowView.visibility = View.GONE
            }
        }

        // The long-click listener is set in every mode, including attach mode.
        containerView.findViewById<ConstraintLayout>(R.id.root_container).setOnLongClickListener(
            AssetListItemViewHolderBindItemInlinedWithLambda8(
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
            )
        )
        // Long presses on the checkbox are forwarded to the row, so both share one long-click
        // handler.
        bulkModeCheckboxView.setOnLongClickListener {
            containerView.findViewById<ConstraintLayout>(R.id.root_container).performLongClick()
        }


    }

    /**
     * Gives the text preview a vertical gradient, black at the top fading to white at 104dp, with
     * CLAMP keeping white below that height. It sits on the TextView's paint, so it applies to any
     * text later binds put there.
     */
    private fun setupTextImageView() {
        val height = UIUtils.getUnitInPixels(assetImageTextView.context, 104f).toFloat()
        val textShader = LinearGradient(
            0f, 0f, 0f, height,
            Color.BLACK, Color.WHITE, Shader.TileMode.CLAMP
        )
        assetImageTextView.paint.shader = textShader
    }

    /**
     * Returns view and transition-name pairs for starting a shared-element transition from this
     * row. For image, GIF and video rows, the image names match those assigned in bindItem.
     */
    fun getSharedElementsPairs(
        asset: AssetEntityDTO,
        resources: Resources
    ): List<Pair<View, String>> {

        return when (asset.assetType) {
            Type.IMAGE, Type.GIF -> {
                listOf(
                    Pair.create(assetNameView, resources.getString(R.string.transition_asset_title)),
                    Pair.create(assetImageView, resources.getString(R.string.transition_asset_image)),
                    Pair.create(assetDescription, resources.getString(R.string.transition_asset_file_type_description)),
                    Pair.create(containerView.findViewById<FrameLayout>(R.id.asset_type_icon_container), resources.getString(R.string.transition_asset_file_type_icon))
                ) as List<Pair<View, String>>
            }
            Type.VIDEO -> {
                listOf(
                    Pair.create(assetNameView, resources.getString(R.string.transition_asset_title)),
                    Pair.create(assetImageView, resources.getString(R.string.transition_asset_video)),
                    Pair.create(assetDescription, resources.getString(R.string.transition_asset_file_type_description)),
                    Pair.create(containerView.findViewById<FrameLayout>(R.id.asset_type_icon_container), resources.getString(R.string.transition_asset_file_type_icon))
                ) as List<Pair<View, String>>
            }
            // Text rows leave out the preview image and pair the description with
            // transition_asset_description instead of the file-type description name.
            Type.TEXT -> {
                listOf(
                    Pair.create(assetNameView, resources.getString(R.string.transition_asset_title)),
                    Pair.create(assetDescription, resources.getString(R.string.transition_asset_description)),
                    Pair.create(containerView.findViewById<FrameLayout>(R.id.asset_type_icon_container), resources.getString(R.string.transition_asset_file_type_icon))
                ) as List<Pair<View, String>>
            }
            // UNKNOWN yields an empty list, so no views are shared.
            Type.UNKNOWN -> {
                emptyList()
            }
        }
    }
}
