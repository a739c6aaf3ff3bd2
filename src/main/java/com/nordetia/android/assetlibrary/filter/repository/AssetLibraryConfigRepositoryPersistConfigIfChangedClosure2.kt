package com.nordetia.android.assetlibrary.filter.repository

import io.reactivex.functions.Action
import timber.log.Timber

/** Logs when a config is successfully saved. */
internal object AssetLibraryConfigRepositoryPersistConfigIfChangedClosure2 : Action {
    /**
     * Runs only on successful completion of the save.
     */
    override fun run() {
        Timber.d("Inbox Config Repository: Saved config successfully.")
    }
}
