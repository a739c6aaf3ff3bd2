/*
 * Error consumer for filterTags that logs the failure; nothing is posted, so the tag mediator
 * keeps its previous list.
 */
package com.nordetia.android.assetlibrary.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Log errors to tag filter. */
internal object AssetLibraryConfigRepositoryFilterTagsClosure3 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Asset Library Filter: Could not filter tags")
    }
}
