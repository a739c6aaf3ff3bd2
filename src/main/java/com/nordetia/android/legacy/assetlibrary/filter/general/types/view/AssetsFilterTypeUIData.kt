/*
 * Describes one row of the asset-type filter list: its label, icon resource, asset type and
 * whether it is selected.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.types.view

import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO

/**
 * Each subclass has the same four fields, and as data classes two rows with equal fields compare
 * equal.
 */
sealed class AssetsFilterTypeUIData{

    data class Images(val title: String, val iconResId : Int, val type: AssetEntityDTO.Type, val isSelected : Boolean) : AssetsFilterTypeUIData()

    data class Videos(val title: String, val iconResId : Int, val type: AssetEntityDTO.Type, val isSelected : Boolean) : AssetsFilterTypeUIData()

    data class Text(val title: String, val iconResId : Int, val type: AssetEntityDTO.Type, val isSelected : Boolean) : AssetsFilterTypeUIData()

}
