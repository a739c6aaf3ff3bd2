/*
 * Builds chips for config-enabled tags that are also in a given tag list, and rebuilds them on
 * each config emission.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.models.Tag
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber

/**
 * When reviews config updates, maps its enabled tags that are still among the given tags to
 * [ChipDataItem]s that deselect the tag when triggered.
 */
class ReviewsConfigRepositorySpecialInlinedSwitchMapClosure9(val repository: ReviewsConfigRepository) : Function<List<Tag>, LiveData<List<ChipDataItem>>> {
    override fun apply(it: List<Tag>): LiveData<List<ChipDataItem>> {
        // Matching uses ids only, so the tag text may differ.
        val allTagIds = it.map { tag -> tag.id }
        return Transformations.switchMap(repository.reviewsConfigLiveData) { config ->
            val selectedTags = MutableLiveData<List<ChipDataItem>>()
            // A null config yields live data that never gets a value.
            if (config != null) {
                // Runs on the io scheduler. For example, enabled tags A, B and C with only A and C
                // listed post two chips whose actions call setEnabledTag(tag, false). Errors are
                // only logged.
                config.enabledTags.toObservable().filter { tag -> allTagIds.contains(tag.id) }.flatMap { tag ->
                    ChipDataItem(text = tag.text, toggle = true) { repository.setEnabledTag(tag, false) }.toObservable()
                }.toList().subscribeOn(repository.ioScheduler).subscribe({ selectedTags.postValue(it) }, { e ->
                    Timber.e(e, "Reviews Filter Tags - Failed to convert selected tags from config to DTO.")
                })
            }
            // Returned at once, before the background list is posted.
            selectedTags
        }
    }
}
