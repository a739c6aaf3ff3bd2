/*
 * Fetches feature flags from the shared mobile commons flag store on the IO dispatcher. Before
 * each fetch it copies the user's access token into the commons global state. getFeatureFlagsFlow
 * wraps one fetch in a cold Flow, and deleteAll resets the same store. A null result or a thrown
 * exception becomes an empty MobileFeatures, so callers get a value instead of an error.
 */
package com.nordetia.android.legacy.data.repository.featureflag

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.mobile.commons.featureflags.FeatureFlagsRepository
import com.nordetia.mobile.commons.global.MobileCommonsGlobal
import com.nordetia.mobile.commons.models.MobileFeatures
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
@Deprecated("Avoid using feature flags from this repository. Feature flags should be pulled from Remote Config " +
        "& consumed directly/in a shared UseCase.")
class FeatureFlagRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository
) : FeatureFlagRepository {

    /**
     * Cold flow: each collection runs a new fetch, emits exactly one value and then completes.
     */
    override fun getFeatureFlagsFlow(): Flow<MobileFeatures> {
        return flow {
            val featureFlags = getFeatureFlags()
            emit(featureFlags)
        }
    }

    override suspend fun deleteAll() {
        withContext(dispatchers.io) {
            FeatureFlagsRepository.resetData()
        }
    }

    override suspend fun getFeatureFlags(): MobileFeatures {
        return withContext(dispatchers.io) {
            // The token must be set before fetchData runs. If the user repository has no token, it
            // is set to an empty string, so a token left from an earlier fetch is not reused.
            MobileCommonsGlobal.accessToken = userRepository.getAccessToken() ?: ""
            try {
                // A null result falls back to an empty map with false, the same value used on
                // failure.
                FeatureFlagsRepository.fetchData()
                    ?: return@withContext MobileFeatures(emptyMap(), false)
            } catch (e: Exception) {
                // The error is logged and the fallback is returned in place of the exception.
                Timber.e(e, "Failed to fetch feature flags.")
                return@withContext MobileFeatures(emptyMap(), false)
            }
        }
    }
}
