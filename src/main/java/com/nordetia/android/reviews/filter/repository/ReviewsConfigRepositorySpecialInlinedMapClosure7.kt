/*
 * Reads a config's sort order for LiveData mapping, falling back to CHRONO when the config or its
 * sort order is null.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.models.ConfigOptions.SortOrder

class ReviewsConfigRepositorySpecialInlinedMapClosure7 : Function<ReviewsConfigDTO?, SortOrder?> {
    override fun apply(input: ReviewsConfigDTO?): SortOrder? {
        return input?.sortOrder ?: SortOrder.CHRONO
    }
}
