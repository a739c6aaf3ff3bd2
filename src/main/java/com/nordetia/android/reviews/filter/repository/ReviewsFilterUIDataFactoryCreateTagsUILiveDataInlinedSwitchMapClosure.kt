/*
 * Casts the incoming value to a tag list and switch-maps the config LiveData through a new
 * TagsConfigMapper, so each config emission replaces the previously mapped tags LiveData; the
 * mapper reaches the factory through this closure.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData

/*
Switches the given tags to the tags UI data of the latest config.
 */
class ReviewsFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapClosure(val factory: ReviewsFilterUIDataFactory, val configLiveData: LiveData<ReviewsConfigDTO>) : Function<Any?, LiveData<List<ReviewsFilterTagsUIData>>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): LiveData<List<ReviewsFilterTagsUIData>> {
        // Unchecked cast: only the list itself is checked here, not the type of its elements.
        val tags: List<Tag> = o as List<Tag>
        return Transformations.switchMap(
            configLiveData as LiveData<Any?>,
            TagsConfigMapper(
                tags,
                this
            )
        )
    }
}
