package com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.recyclerview

import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.ListFilterDigestUIData

/**
 * Partial-update payloads handed to the adapter's payload bind.
 */
sealed class ListFilterDigestChangePayload {
    /**
     * Carries the whole new header; the payload bind applies its title and bulk action.
     */
    data class CategoryHeaderData(val data: ListFilterDigestUIData.Header): ListFilterDigestChangePayload()
}
