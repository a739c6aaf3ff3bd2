/*
 * Turns every access token emitted by the user repository into a feature-flag fetch: each token is
 * set on the global mobile-commons state, then flags are fetched, with an empty map and
 * unknownFeaturesDisabled false as the fallback on failure. getFeatureFlags reads the first result
 * of that flow, and deleteAll resets the shared store on the IO dispatcher.
 */
package com.nordetia.android.data.repository.featureflag

import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.mobile.commons.featureflags.FeatureFlagsRepository
import com.nordetia.mobile.commons.global.MobileCommonsGlobal
import com.nordetia.mobile.commons.models.MobileFeatures
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class FeatureFlagRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    userRepository: UserRepository,
) : FeatureFlagRepository {

    private val accessTokenFlow = userRepository.getAccessTokenFlow()

    override val featureFlagsFlow: Flow<MobileFeatures> =
        accessTokenFlow
            .map { accessToken ->
                MobileCommonsGlobal.setAccessToken(accessToken)

                val fetchedFlags = try {
                    FeatureFlagsRepository.fetchData()
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    Timber.e(exception, "Failed to fetch feature flags.")
                    null
                }

                fetchedFlags ?: MobileFeatures(
                    features = mapOf(),
                    unknownFeaturesDisabled = false,
                )
            }
            .catch { exception ->
                Timber.e(exception, "Failed to fetch feature flags.")
                // catch only sees upstream errors, such as from the token flow; after emitting
                // this fallback, the flow completes and later tokens are not processed.
                emit(
                    MobileFeatures(
                        features = mapOf(),
                        unknownFeaturesDisabled = false,
                    )
                )
            }.flowOn(context = dispatchers.io)

    override suspend fun deleteAll() {
        withContext(context = dispatchers.io) {
            FeatureFlagsRepository.resetData()
        }
    }

    /**
     * Each call collects anew, so the map runs on the first token received and fetches again, then
     * collection is cancelled.
     */
    override suspend fun getFeatureFlags(): MobileFeatures = featureFlagsFlow.first()
}
