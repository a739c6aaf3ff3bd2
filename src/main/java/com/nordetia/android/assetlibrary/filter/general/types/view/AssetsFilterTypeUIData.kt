/*
 * Rows of the asset type filter list: text, images and videos, each with a title, an icon
 * resource, its asset type and its selection state.
 */
package com.nordetia.android.assetlibrary.filter.general.types.view

import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

/**
 * Sealed, so a when over these rows can be exhaustive without an else branch.
 */
sealed class AssetsFilterTypeUIData {

    data class Text(
        val title: String,
        val iconResId: Int,
        val type: AssetEntityDTO.Type,
        val isSelected: Boolean,
    ) : AssetsFilterTypeUIData()

    data class Images(
        val title: String,
        val iconResId: Int,
        val type: AssetEntityDTO.Type,
        val isSelected: Boolean,
    ) : AssetsFilterTypeUIData()

    data class Videos(
        val title: String,
        val iconResId: Int,
        val type: AssetEntityDTO.Type,
        val isSelected: Boolean,
    ) : AssetsFilterTypeUIData()
}
