/*
 * Holds one author row's display values and checkbox selection state for the asset filter's author
 * list.
 */
package com.nordetia.android.assetlibrary.filter.authors.view

import com.nordetia.android.data.repository.team.model.SproutUserDTO

data class AssetsFilterAuthorUIData(
    val author: SproutUserDTO,
    val title: String,
    val avatarUrl: String,
    val isOnline: Boolean,
    val isSelected: Boolean
)
