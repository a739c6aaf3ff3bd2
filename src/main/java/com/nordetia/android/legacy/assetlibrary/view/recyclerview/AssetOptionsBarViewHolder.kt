/*
 * View holder for the options bar row that heads the asset lists, made of a sort title and one
 * call-to-action button. bindItem rewrites the title, both listeners and both visibilities on
 * every call, so a recycled holder keeps nothing from an earlier binding. The call-to-action
 * serves at most one role per bind, with attach chosen ahead of bulk select.
 */
package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryOptionsBarRowItemBinding

class AssetOptionsBarViewHolder(val itemBinding: AssetLibraryOptionsBarRowItemBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bindItem(
        title: String,
        numAssetsSelected: Int,
        showBulkSelect: Boolean,
        showSortOptions: Boolean,
        showAttach: Boolean,
        onClickSort: () -> Unit,
        onAttachClicked: () -> Unit,
        onBulkSelectClicked: () -> Unit,
    ) {
        itemBinding.assetLibraryOptionsBar.title.text = title
        itemBinding.assetLibraryOptionsBar.titleContainer.setOnClickListener(SortClickListener(onClickSort))
        itemBinding.assetLibraryOptionsBar.titleContainer.isVisible = showSortOptions
        // Attach wins when both flags are set. Example: 3 selected shows R.string.attach_num
        // formatted with 3, while 0 selected leaves empty text on a button that stays visible.
        if (showAttach) {
            itemBinding.assetLibraryOptionsBar.optionsCallToAction.text =
                if (numAssetsSelected > 0) {
                    itemBinding.root.context.getString(R.string.attach_num, numAssetsSelected)
                } else { "" }
            itemBinding.assetLibraryOptionsBar.optionsCallToAction.setOnClickListener(AttachClickListener(onAttachClicked))
            itemBinding.assetLibraryOptionsBar.optionsCallToAction.isVisible = true
        } else if (showBulkSelect) {
            itemBinding.assetLibraryOptionsBar.optionsCallToAction.setText(R.string.select)
            itemBinding.assetLibraryOptionsBar.optionsCallToAction.setOnClickListener(
                BulkSelectClickListener(onBulkSelectClicked)
            )
            itemBinding.assetLibraryOptionsBar.optionsCallToAction.isVisible = true
        } else {
            // Clearing the listener stops a hidden, recycled button from still firing whatever
            // role it had before.
            itemBinding.assetLibraryOptionsBar.optionsCallToAction.setOnClickListener(null)
            itemBinding.assetLibraryOptionsBar.optionsCallToAction.isVisible = false
        }
    }
}
