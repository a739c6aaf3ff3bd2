/*
 * Emits the id of each enabled tag in the config, in list order, and then completes; an empty
 * enabledTags list completes at once.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.reviews.filter.view.tags.ReviewsFilterTagsUIData
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ReviewsFilterUIDataFactoryCreateTagsUILiveDataInlinedSwitchMapLambda1x1x1(
    private val config: ReviewsConfigDTO,
    private val tagsData: MutableLiveData<List<ReviewsFilterTagsUIData>>,
    private val parent: TagsUISwitchFunction
) : ObservableOnSubscribe<Int> {

    override fun subscribe(emitter: ObservableEmitter<Int>) {
        // Ids are read from config at subscribe time, so each subscription emits the config's
        // current enabled tags.
        val enabledTagIds = config.enabledTags.map { it.id }

        enabledTagIds.forEach {
            emitter.onNext(it)
        }
        emitter.onComplete()
    }
}
