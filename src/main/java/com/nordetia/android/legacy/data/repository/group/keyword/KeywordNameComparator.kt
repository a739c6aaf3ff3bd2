/*
 * Orders keyword DTOs by name alone, using the natural ordering of the name values.
 */
package com.nordetia.android.legacy.data.repository.group.keyword

import kotlin.comparisons.compareValues

class KeywordNameComparator<T> : Comparator<BrandKeywordDTO> {
    override fun compare(a: BrandKeywordDTO, b: BrandKeywordDTO): Int = compareValues(a.name, b.name)
}
