/*
 * Contract for a screen that filters and selects authors: it takes search text, single and bulk
 * selection and a confirm action, and exposes the author rows and selected-author chips as
 * observable lists.
 */
package com.nordetia.android.assetlibrary.filter.authors.viewmodel

import androidx.lifecycle.LiveData
import com.nordetia.android.assetlibrary.filter.authors.view.AssetsFilterAuthorUIData
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.babylon.components.view.chip.ChipData

interface AssetFilterAuthorsViewModel {

    fun filterAuthors(query: String)

    fun onClickAuthor(author: SproutUserDTO, isSelected: Boolean)
    fun onClickConfirm()

    fun onLongClickAuthor()
    fun onClickBulkSelect(selectAll: Boolean)

    val authorsDataLiveData: LiveData<List<AssetsFilterAuthorUIData>>
    val selectedAuthorChips: LiveData<List<ChipData>>
}
