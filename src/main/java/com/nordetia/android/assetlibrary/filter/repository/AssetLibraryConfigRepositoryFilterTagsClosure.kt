package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.models.Tag
import io.reactivex.functions.Predicate

/** Predicate for filtering tags with a tag query. */
internal class AssetLibraryConfigRepositoryFilterTagsClosure(private val query: String) : Predicate<Tag> {
    /**
     * Matches anywhere in the tag text, ignoring case, unlike the author filter, which matches
     * only on a name prefix.
     */
    override fun test(tag: Tag): Boolean {
        return tag.text.contains(query, ignoreCase = true)
    }
}
