/*
 * Models the rows of a filter digest list: a header carrying a bulk action, category and
 * time-range rows, and dividers.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.view

import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO

sealed class ListFilterDigestUIData {

    /**
     * Not itself a row; it only rides inside a Header.
     */
    data class BulkModeData(
        val bulkActionTitle: String,
        val onClickBulkAction: () -> Unit
    )

    data class Header(val title: String, val bulkModeData: BulkModeData) : ListFilterDigestUIData()
    data class Category(val title: String, val subTitle: String, val data: CategoryDTO) :
        ListFilterDigestUIData()

    data class TimeRange(val title: String, val subTitle: String) : ListFilterDigestUIData()
    object Divider : ListFilterDigestUIData()

}
