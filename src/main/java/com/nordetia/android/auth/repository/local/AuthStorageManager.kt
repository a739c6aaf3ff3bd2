/*
 * Exposes the stored login rate limit as Rx types, reading it as a Single and saving it as a
 * Completable.
 */
package com.nordetia.android.auth.repository.local

import com.nordetia.android.datastorage.LoginRateLimitDataStorage
import com.nordetia.android.models.LoginRateLimit
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AuthStorageManager @Inject constructor(
    private val loginRateStorage: LoginRateLimitDataStorage
)
{
    fun getRateLimitSingle(): Single<LoginRateLimit> {
        // A failed read emits a default LoginRateLimit() instead of an error.
        return loginRateStorage.fetchFromStorageSingle
            .onErrorReturn { LoginRateLimit() }
    }

    fun saveRateLimitCompletable(rateLimit: LoginRateLimit): Completable {
        return loginRateStorage.getSaveToStorageCompletable(rateLimit)
    }
}
