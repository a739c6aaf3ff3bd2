/*
 * Sets the shared base URL on SproutApiCommand from the stored address, or falls back to a fixed
 * default when none is stored.
 */
package com.nordetia.android.legacy.data.repository.api

import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.datastorage.APIAddressStorage
import com.nordetia.android.legacy.datastorage.read
import javax.inject.Inject

private const val DEFAULT_BASE_PATH = "https://app.nordetia.com"

class APIDataRepositoryImpl @Inject constructor(
    private val baseUrlStorage: APIAddressStorage
) : APIDataRepository {

    override suspend fun initialize() {
        val address = baseUrlStorage.read()
        // A null read result selects the default, and each call overwrites the global BASE_URL.
        SproutApiCommand.BASE_URL = address ?: DEFAULT_BASE_PATH
    }
}
