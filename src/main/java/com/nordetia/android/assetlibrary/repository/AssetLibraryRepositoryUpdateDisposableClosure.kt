/*
 * Action that, when run, adds the repository's currentPagedList as a source of its pagedList
 * mediator. Every paged list emitted afterwards is then logged and copied into pagedList.
 */
package com.nordetia.android.assetlibrary.repository

import io.reactivex.functions.Action
import timber.log.Timber

internal class AssetLibraryRepositoryUpdateDisposableClosure(
    private val repository: AssetLibraryRepository
) : Action {
    override fun run() {
        repository.pagedList.addSource(repository.currentPagedList) { pagedList ->
            Timber.d("Asset Library - on PagedList value emitted.")
            repository.pagedList.setValue(pagedList)
        }
    }
}
