/*
 * Serves as a flatMap function that splits an emitted tag list into single tags.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.models.Tag
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

/**
 * Map the tags param into their own observable.
 */
internal object ReviewsConfigRepositoryBulkSelectTagsClosure1x3 : Function<List<Tag>, ObservableSource<out Tag>> {
    /**
     * Emits the tags in list order; an empty list completes with no items.
     */
    override fun apply(it: List<Tag>): ObservableSource<out Tag> = it.toObservable()
}
