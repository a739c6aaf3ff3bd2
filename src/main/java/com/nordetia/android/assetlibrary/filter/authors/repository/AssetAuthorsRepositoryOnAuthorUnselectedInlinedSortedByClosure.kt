/*
 * Sorts items by lowercased display name, so letter case is ignored; each element must be a
 * SproutUser or the cast throws.
 */
package com.nordetia.android.assetlibrary.filter.authors.repository

import com.nordetia.android.models.SproutUser

class AssetAuthorsRepositoryOnAuthorUnselectedInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val name1 = (o1 as SproutUser).getDisplayName().lowercase()
        val name2 = (o2 as SproutUser).getDisplayName().lowercase()
        return compareValues(name1, name2)
    }
}
