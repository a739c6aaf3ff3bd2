package com.nordetia.android.legacy.assetlibrary.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO

import javax.inject.Inject

/**
 * Assets are the same row when their ids match; the row is redrawn when anything about the asset
 * changed, its state and selection order included.
 */
class AssetDiffUtil @Inject constructor() : DiffUtil.ItemCallback<AssetEntityDTO>() {

    override fun areItemsTheSame(oldItem: AssetEntityDTO, newItem: AssetEntityDTO): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AssetEntityDTO, newItem: AssetEntityDTO): Boolean =
        oldItem == newItem
}
