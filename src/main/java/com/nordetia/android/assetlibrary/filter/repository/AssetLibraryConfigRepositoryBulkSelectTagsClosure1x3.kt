/*
 * Turns a tag list into an observable emitting each tag in order, as an Rx flatMap step; empty
 * lists just complete.
 */
package com.nordetia.android.assetlibrary.filter.repository

import com.nordetia.android.models.Tag
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

internal object AssetLibraryConfigRepositoryBulkSelectTagsClosure1x3 : Function<List<Tag>, ObservableSource<Tag>> {
    override fun apply(tags: List<Tag>): ObservableSource<Tag> {
        return tags.toObservable()
    }
}
