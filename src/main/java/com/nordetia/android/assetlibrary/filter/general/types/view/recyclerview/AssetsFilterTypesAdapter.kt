package com.nordetia.android.assetlibrary.filter.general.types.view.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.common.filter.viewholder.CheckboxItemViewHolder
import com.nordetia.babylon.components.view.filter.checkbox.FilterCheckboxItemView
import javax.inject.Inject

/**
 * [ListAdapter] implementation to show [AssetsFilterTypeUIData] items
 *
 * @param inflator [LayoutInflater] instance that allows for View to be inflated
 * @param itemCallback [AssetsFilterTypesItemCallback] used to calculate differences in incoming list items
 *
 * @property onClickType Lambda function to be called when a type filter is clicked
 * @property onLongClickType Lambda function to be called when a type filter is long clicked
 */
class AssetsFilterTypesAdapter @Inject constructor(
    private val inflator: LayoutInflater,
    itemCallback: AssetsFilterTypesItemCallback
) : ListAdapter<AssetsFilterTypeUIData, CheckboxItemViewHolder>(itemCallback) {

    // lambdas set from outside the adapter and attached to view holder items
    var onClickType: (AssetEntityDTO.Type) -> Unit = { _ -> }
    /**
     * Takes no argument, so the long-click handler cannot tell which type row was pressed.
     */
    var onLongClickType: () -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckboxItemViewHolder {
        return inflator.inflate(R.layout.filter_checkbox_item_row_item, parent, false).let {
            // The cast fails at inflation time if the layout's root view is not a
            // FilterCheckboxItemView.
            CheckboxItemViewHolder(it as FilterCheckboxItemView)
        }
    }

    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int) {
        when (val itemData = getItem(position)) {
            is AssetsFilterTypeUIData.Images -> {
                holder.bindTitle(itemData.title)
                holder.bindAvatar(itemData.iconResId)
                holder.bindSelected(itemData.isSelected)
                holder.containerView.setOnClickListener {
                    onClickType(itemData.type)
                }
            }
            is AssetsFilterTypeUIData.Text -> {
                holder.bindTitle(itemData.title)
                holder.bindAvatar(itemData.iconResId)
                holder.bindSelected(itemData.isSelected)
                holder.containerView.setOnClickListener {
                    onClickType(itemData.type)
                }
            }
            is AssetsFilterTypeUIData.Videos -> {
                holder.bindTitle(itemData.title)
                holder.bindAvatar(itemData.iconResId)
                holder.bindSelected(itemData.isSelected)
                holder.containerView.setOnClickListener {
                    onClickType(itemData.type)
                }
            }
        }
        // Set after the when so every row type gets the same long-click handler; returning true
        // consumes the event so no click follows.
        holder.containerView.setOnLongClickListener {
            onLongClickType()
            true
        }
    }

    /**
     * With payloads only the selected state and click listener are rebound; title and icon keep
     * what the full bind set, because they do not change for a row whose title matched.
     */
    override fun onBindViewHolder(holder: CheckboxItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind was requested, so it falls through to the
        // two-argument bind via the base class.
        if (payloads.isNotEmpty()) {
            // Several payloads can be merged into one bind; only the newest of each kind is used.
            payloads.filterIsInstance<AssetsFilterTypeChangePayload.ImagesData>().lastOrNull()?.let { payload ->
                holder.bindSelected(payload.imagesData.isSelected)
                // The listener is replaced so the click reports the type from the new item rather
                // than one captured by an earlier bind.
                holder.containerView.setOnClickListener {
                    onClickType(payload.imagesData.type)
                }
            }
            payloads.filterIsInstance<AssetsFilterTypeChangePayload.TextData>().lastOrNull()?.let { payload ->
                holder.bindSelected(payload.textData.isSelected)
                holder.containerView.setOnClickListener {
                    onClickType(payload.textData.type)
                }
            }
            payloads.filterIsInstance<AssetsFilterTypeChangePayload.VideoData>().lastOrNull()?.let { payload ->
                holder.bindSelected(payload.videosData.isSelected)
                holder.containerView.setOnClickListener {
                    onClickType(payload.videosData.type)
                }
            }
            holder.containerView.setOnLongClickListener {
                onLongClickType()
                true
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
