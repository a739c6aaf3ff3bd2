/*
 * Reads a config's tagIntersection flag, treating a null config or null flag as false.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function

internal class ReviewsConfigRepositorySpecialInlinedMapClosure8 : Function<ReviewsConfigDTO?, Boolean> {
    override fun apply(input: ReviewsConfigDTO?): Boolean {
        return input?.tagIntersection ?: false
    }
}
