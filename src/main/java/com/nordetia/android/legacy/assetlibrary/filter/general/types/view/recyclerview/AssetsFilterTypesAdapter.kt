/*
 * Shows image, video and text filter types as checkbox rows, diffing each submitted list with the
 * injected item callback. A full bind sets the title, icon and selection and wires the row's
 * clicks. When the callback produced change payloads, the three-argument bind applies only those
 * and leaves title and icon as they were. Taps report the row's type through onClickType and long
 * presses call onLongClickType. Listeners read these properties at click time, so assigning them
 * after rows are bound still takes effect.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.types.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.android.legacy.views.filter.checkbox.FilterCheckboxItemView

import javax.inject.Inject

class AssetsFilterTypesAdapter @Inject constructor(itemCallback: AssetsFilterTypesItemCallback) :
    ListAdapter<AssetsFilterTypeUIData, CheckboxItemViewHolder>(itemCallback) {

    /**
     * Receives the tapped row's type; the default does nothing.
     */
    var onClickType: (type: AssetEntityDTO.Type) -> Unit = {}
    /**
     * Called on a long press of any row, with no row data.
     */
    var onLongClickType: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.filter_checkbox_item_row_item, parent, false) as FilterCheckboxItemView
        return CheckboxItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        val item = getItem(position)
        // Each branch binds title, icon and selection and sets a click listener for that item's
        // type; the new listener replaces whatever a recycled holder kept from its previous item.
        when (item) {
            is AssetsFilterTypeUIData.Images -> {
                holder.bindTitle(item.title)
                holder.bindAvatar(item.iconResId)
                holder.bindSelected(item.isSelected)
                holder.containerView.setOnClickListener {
                    onClickType.invoke(item.type)
                }
            }
            is AssetsFilterTypeUIData.Text -> {
                holder.bindTitle(item.title)
                holder.bindAvatar(item.iconResId)
                holder.bindSelected(item.isSelected)
                holder.containerView.setOnClickListener {
                    onClickType.invoke(item.type)
                }
            }
            is AssetsFilterTypeUIData.Videos -> {
                holder.bindTitle(item.title)
                holder.bindAvatar(item.iconResId)
                holder.bindSelected(item.isSelected)
                holder.containerView.setOnClickListener {
                    onClickType.invoke(item.type)
                }
            }
        }
        // Set for every kind; returning true consumes the long press, so no plain click fires
        // after it.
        holder.containerView.setOnLongClickListener {
            onLongClickType.invoke()
            true
        }
    }

    // Partial rebind: only the selection state and click target change
    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads mean a full bind, and super forwards it to the two-argument
        // onBindViewHolder above.
        if (payloads.isNotEmpty()) {
            // Several payloads can be queued for one row before it binds; only the newest of each
            // kind is applied.
            val data = payloads.mapNotNull { it as? AssetsFilterTypeChangePayload.ImagesData }.lastOrNull()
            if (data != null) {
                holder.bindSelected(data.imagesData.isSelected)
                holder.containerView.setOnClickListener {
                    onClickType.invoke(data.imagesData.type)
                }
            }
            // A row holds a single kind, so normally only one of the three lookups finds data; if
            // several did, the later block's selection and listener would be the ones left.
            val dataText = payloads.mapNotNull { it as? AssetsFilterTypeChangePayload.TextData }.lastOrNull()
            if (dataText != null) {
                holder.bindSelected(dataText.textData.isSelected)
                holder.containerView.setOnClickListener {
                    onClickType.invoke(dataText.textData.type)
                }
            }
            val dataVideo = payloads.mapNotNull { it as? AssetsFilterTypeChangePayload.VideoData }.lastOrNull()
            if (dataVideo != null) {
                holder.bindSelected(dataVideo.videosData.isSelected)
                holder.containerView.setOnClickListener {
                    onClickType.invoke(dataVideo.videosData.type)
                }
            }
            holder.containerView.setOnLongClickListener {
                onLongClickType.invoke()
                true
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
