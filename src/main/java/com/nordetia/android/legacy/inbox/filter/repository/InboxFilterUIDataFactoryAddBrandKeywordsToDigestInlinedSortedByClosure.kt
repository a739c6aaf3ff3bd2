/*
 * Orders brand keyword DTOs ascending by their type value, as a Comparator that any sort call can
 * take.
 */
package com.nordetia.android.legacy.inbox.filter.repository

import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import kotlin.comparisons.compareValues

class InboxFilterUIDataFactoryAddBrandKeywordsToDigestInlinedSortedByClosure<T> : Comparator<BrandKeywordDTO> {
    override fun compare(a: BrandKeywordDTO, b: BrandKeywordDTO): Int {
        return compareValues(a.type, b.type)
    }
}
