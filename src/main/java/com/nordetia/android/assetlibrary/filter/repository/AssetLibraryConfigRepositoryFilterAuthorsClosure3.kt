/*
 * Error consumer for filterAuthors that logs the failure; nothing is posted, so the author
 * mediator keeps its previous list.
 */
package com.nordetia.android.assetlibrary.filter.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Log errors to author filter. */
internal object AssetLibraryConfigRepositoryFilterAuthorsClosure3 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Asset Library Filter.: Could not filter authors")
    }
}
