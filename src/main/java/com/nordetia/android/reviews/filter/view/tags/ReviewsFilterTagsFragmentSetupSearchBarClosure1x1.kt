/*
 * Adapts ReviewsFilterTagsViewModel to a (String) -> Unit callback, so each search query reaches
 * filterTags.
 */
package com.nordetia.android.reviews.filter.view.tags

import com.nordetia.android.reviews.filter.view.tags.viewmodel.ReviewsFilterTagsViewModel

internal class ReviewsFilterTagsFragmentSetupSearchBarClosure1x1(
    private val model: ReviewsFilterTagsViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        model.filterTags(query)
    }
}
