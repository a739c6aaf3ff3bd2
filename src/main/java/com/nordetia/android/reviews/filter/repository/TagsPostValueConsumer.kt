/*
 * Receives the aggregated tags UI data list and posts it to the tags LiveData; no observeOn is
 * set, so this can run on a background thread, which postValue allows.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData

import io.reactivex.functions.Consumer

internal class TagsPostValueConsumer(val config: ReviewsConfigDTO, val tagsData: MutableLiveData<List<ReviewsFilterTagsUIData>>, val owner: TagsConfigMapper) : Consumer<List<ReviewsFilterTagsUIData>> {

    override fun accept(list: List<ReviewsFilterTagsUIData>?) {
        tagsData.postValue(list)
    }
}
