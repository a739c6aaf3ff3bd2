/*
 * Orders keyword DTOs by name in ascending order using compareValues, which puts null before any
 * non-null value.
 */
package com.nordetia.android.data.repository.group.keyword

class KeywordNameComparator : Comparator<BrandKeywordDTO> {
  override fun compare(o1: BrandKeywordDTO, o2: BrandKeywordDTO): Int =
    compareValues(o1.name, o2.name)
}
