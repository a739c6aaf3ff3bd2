/*
 * Handles a failure in the off-thread tag pipeline by logging it and posting an empty list, so
 * observers of the tags LiveData get an empty list instead of no value.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class TagsErrorConsumer(val config: ReviewsConfigDTO, val tagsData: MutableLiveData<List<ReviewsFilterTagsUIData>>, val owner: TagsConfigMapper) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        Timber.e(e, "Reviews Filter Tags - Failed to process tags data.")
        tagsData.postValue(emptyList())
    }
}
