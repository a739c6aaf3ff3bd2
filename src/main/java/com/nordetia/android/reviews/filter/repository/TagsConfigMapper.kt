package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.models.Tag
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData

import io.reactivex.Observable

/**
 * Builds the tags UI data for one config, given the tag list fixed when the switchMap was created.
 */
class TagsConfigMapper(val tags: List<Tag>, val owner: ReviewsFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapClosure) : Function<Any?, LiveData<List<ReviewsFilterTagsUIData>>> {

    override fun apply(o: Any?): LiveData<List<ReviewsFilterTagsUIData>> {
        // A null config yields a LiveData that never gets a value.
        val config: ReviewsConfigDTO? = o as ReviewsConfigDTO?
        val tagsData = MutableLiveData<List<ReviewsFilterTagsUIData>>()

        config?.run {
            // Fewer than 20 tags: the enabled flags are computed inline and set synchronously, so
            // this must run on the main thread. With 20 or more, the value arrives later through
            // postValue.
            if (tags.size < 20) {
                // Small tag lists are mapped directly
                tagsData.value = tags.map { tag -> ReviewsFilterTagsUIData(tag, enabledTags.map { enabledTag -> enabledTag.id }.contains(tag.id)) }
            } else {
                // Larger tag lists are processed off the calling thread
                Observable
                    .create(ReviewsFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapLambda1x1x1(this, tagsData, this@TagsConfigMapper))
                    // Must gather entire list first
                    .toList()
                    // First, collect all of the enabled tag ids
                    // Next, iterate over the tags, *filteredly* mapping each tag to tags data
                    .flatMapObservable(
                        TagsEnabledFlatMap(this, tagsData, this@TagsConfigMapper)
                    )
                    // Aggregate it all up
                    .toList()
                    // IO Thread
                    .subscribeOn(owner.factory.ioScheduler)
                    // 1) Collect, 2) Flat mapping, 3) Merge, finally post
                    .subscribe(TagsPostValueConsumer(this, tagsData, this@TagsConfigMapper), TagsErrorConsumer(this, tagsData, this@TagsConfigMapper))
            }
        }

        // The returned LiveData may still be empty while the background pipeline runs. The
        // subscription is not kept, so it runs to completion even after switchMap moves to a newer
        // config.
        return tagsData

    }
}
