/*
 * Models the rows of the digest filter list as a closed set: a header carrying a bulk-action title
 * and click callback, time-range and category rows with title and subtitle, and one shared divider
 * object.
 */
package com.nordetia.android.findcontent.list.filter.general.digest.view

import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO

sealed class ListFilterDigestUIData {
    data class Header(
        val title: String,
        val bulkModeData: BulkModeData
    ) : ListFilterDigestUIData()

    data class TimeRange(val title: String, val subTitle: String) : ListFilterDigestUIData()
    data class Category(val title: String, val subTitle: String, val data: CategoryDTO) : ListFilterDigestUIData()

    object Divider : ListFilterDigestUIData()

    data class BulkModeData(val bulkActionTitle: String, val onClickBulkAction: () -> Unit)
}
