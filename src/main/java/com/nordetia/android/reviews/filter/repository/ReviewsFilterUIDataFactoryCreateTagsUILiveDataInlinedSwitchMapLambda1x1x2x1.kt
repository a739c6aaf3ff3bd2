/*
 * For each tag, builds one ReviewsFilterTagsUIData whose enabled flag says whether the tag's id is
 * in enabledTagIds, and wraps it as an ObservableSource.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.extensions.toObservable
import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class ReviewsFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapLambda1x1x2x1(private val enabledTagIds: List<Int>) :
    Function<Tag, ObservableSource<out ReviewsFilterTagsUIData>> {

    override fun apply(tag: Tag): ObservableSource<out ReviewsFilterTagsUIData> {
        // Linear lookup by id; e.g. enabledTagIds [3, 7] and a tag with id 7 gives true, id 4
        // gives false.
        val isEnabled = enabledTagIds.contains(tag.id)
        val tagsUIData = ReviewsFilterTagsUIData(tag, isEnabled)
        return tagsUIData.toObservable()
    }
}
