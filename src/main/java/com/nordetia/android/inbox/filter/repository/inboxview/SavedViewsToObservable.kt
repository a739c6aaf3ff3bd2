package com.nordetia.android.inbox.filter.repository.inboxview

import com.nordetia.android.inbox.filter.repository.inboxview.db.model.SavedViewEntity
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

/**
 * A [Function] that converts a [List] of [SavedViewEntity]s to an [Observable] of
 * [SavedViewEntity]s.
 */
internal object SavedViewsToObservable: Function<List<SavedViewEntity>, ObservableSource<out SavedViewEntity>> {

    /**
     * Splits one list into one item per entity, so an empty list completes without emitting
     * anything.
     */
    override fun apply(savedViews: List<SavedViewEntity>): ObservableSource<out SavedViewEntity> = savedViews.toObservable()
}
