package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.models.Tag
import io.reactivex.functions.Predicate

/**
 * Keeps the tags whose text contains the [query], ignoring case.
 */
internal class ReviewsConfigRepositoryFilterTagsClosure(val query: String) : Predicate<Tag> {
    /**
     * The match ignores case, so a query of "rev" keeps a tag with the text "Reviews".
     */
    override fun test(it: Tag): Boolean = it.text.contains(query, true)
}
