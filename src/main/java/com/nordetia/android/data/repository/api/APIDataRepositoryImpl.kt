/*
 * Sets the process-wide API base address from storage, falling back to a built-in default, and
 * reads storage on the IO dispatcher.
 */
package com.nordetia.android.data.repository.api

import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.datastorage.APIAddressStorage

import javax.inject.Inject

import kotlinx.coroutines.withContext

private const val DEFAULT_BASE_PATH = "https://app.example"

class APIDataRepositoryImpl @Inject constructor(
    private val baseUrlStorage: APIAddressStorage,
    private val dispatchers: CoroutineDispatchers
) : APIDataRepository {

    /**
     * Suspends the caller until the storage read finishes on dispatchers.io.
     */
    override suspend fun initialize() {
        // Falls back to the default address when none has been stored
        withContext(dispatchers.io) {
            // The address is set on the class itself, so it changes for every user of
            // SproutApiCommand.
            SproutApiCommand.BASE_URL = baseUrlStorage.fetchOnThisThread() ?: DEFAULT_BASE_PATH
        }
    }
}
