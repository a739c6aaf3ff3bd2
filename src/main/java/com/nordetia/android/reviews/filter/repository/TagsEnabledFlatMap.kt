/*
 * Takes the collected list of enabled tag ids, re-streams every tag held by the owning
 * TagsConfigMapper, and flat-maps each tag through a per-tag function built from those ids to
 * produce tags UI data items.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class TagsEnabledFlatMap(val config: ReviewsConfigDTO, val tagsData: MutableLiveData<List<ReviewsFilterTagsUIData>>, val owner: TagsConfigMapper) : Function<List<Int>, ObservableSource<out ReviewsFilterTagsUIData>> {

    override fun apply(enabledTagIds: List<Int>): ObservableSource<out ReviewsFilterTagsUIData> {
        return Observable.fromIterable(owner.tags).flatMap(ReviewsFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapLambda1x1x2x1(enabledTagIds))
    }
}
