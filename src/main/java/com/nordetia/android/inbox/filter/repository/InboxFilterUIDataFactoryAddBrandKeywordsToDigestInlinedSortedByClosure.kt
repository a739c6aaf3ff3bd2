/*
 * Comparator that orders brand keywords by the natural order of their type; any element that isn't
 * a BrandKeywordDTO throws ClassCastException.
 */
package com.nordetia.android.inbox.filter.repository

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO

import java.util.Comparator

class InboxFilterUIDataFactoryAddBrandKeywordsToDigestInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int = compareValues(
        (a as BrandKeywordDTO).type,
        (b as BrandKeywordDTO).type
    )
}
