package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.models.Tag
import java.util.concurrent.Callable

/**
 * Returns a copy of the enabled tags of the [config] with the [tag] appended.
 */
internal class ReviewsConfigRepositorySetEnabledTagInlinedLetLambda1(val config: ReviewsConfigDTO, val repository: ReviewsConfigRepository, val isSelected: Boolean, val tag: Tag) : Callable<List<Tag>> {
    override fun call(): List<Tag> {
        // Works on a copy so the config's own list is not changed. The tag is appended without a
        // duplicate check.
        val tags = config.enabledTags.toMutableList()
        tags.add(tag)
        return tags
    }
}
