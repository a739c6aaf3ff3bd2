/*
 * Reads and writes the stored login rate limit through LoginRateLimitDataStorage, using its read
 * and write extensions. Both methods suspend, so they must be called from a coroutine.
 */
package com.nordetia.android.legacy.auth.repository.local

import com.nordetia.android.legacy.datastorage.LoginRateLimitDataStorage
import com.nordetia.android.legacy.datastorage.read
import com.nordetia.android.legacy.datastorage.write
import com.nordetia.android.legacy.models.LoginRateLimit

import javax.inject.Inject

class AuthStorageManager @Inject constructor(
    private val loginRateStorage: LoginRateLimitDataStorage,
) {
    suspend fun getRateLimit(): LoginRateLimit {
        // When read yields null, a default-constructed LoginRateLimit is returned, so callers
        // never receive null.
        return loginRateStorage.read() ?: LoginRateLimit()
    }

    suspend fun saveRateLimit(rateLimit: LoginRateLimit) {
        loginRateStorage.write(rateLimit)
    }
}
