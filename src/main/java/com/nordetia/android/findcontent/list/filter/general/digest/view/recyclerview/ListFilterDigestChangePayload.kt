package com.nordetia.android.findcontent.list.filter.general.digest.view.recyclerview

import com.nordetia.android.findcontent.list.filter.general.digest.view.ListFilterDigestUIData

/**
 * Payload passed for partial header updates; the adapter acts on the title and bulk-mode data it
 * carries.
 */
sealed class ListFilterDigestChangePayload {
    data class CategoryHeaderData(val data: ListFilterDigestUIData.Header) : ListFilterDigestChangePayload()
}
