/*
 * Keeps only the tags whose id appears in the entity's enabledTagIds, in input order.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.repository.db.model.ReviewsConfigEntity

internal class ReviewsConfigRepositorySpecialInlinedSwitchMapLambda3x1(private val entity: ReviewsConfigEntity?)
    : Function<List<Tag>, List<Tag>> {

    override fun apply(input: List<Tag>): List<Tag> {
        return input.filter {
            // A null entity or a null id list removes every tag.
            entity?.enabledTagIds.orEmpty().contains(it.id)
        }
    }

}
