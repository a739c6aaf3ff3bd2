/*
 * Error consumer that logs a failure to clear the database during the repository's update call,
 * including the search query it was built with.
 */
package com.nordetia.android.assetlibrary.repository

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AssetLibraryRepositoryUpdateDisposableClosure2(private val searchQuery: String?) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) =
        Timber.e(throwable, "Asset Library Repository: Failed to clear database during update(searchQuery = $searchQuery) call.")
}
