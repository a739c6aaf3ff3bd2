/*
 * Wraps the Retrofit tagging calls so that each suspend fetch returns a Result instead of
 * throwing: the unwrapped data list on success, or the caught exception after logging it with
 * Timber.
 */
package com.nordetia.android.tagging.data.source.network

import javax.inject.Inject
import timber.log.Timber

class TaggingNetworkDataSource @Inject constructor(
    private val taggingService: TaggingService
) {
    suspend fun fetchTags(
        customerId: Int,
        accessToken: String
    ): Result<List<TagApiResponse>> {
        return try {
            val tagResponse = taggingService.getTags(customerId, accessToken)
            // Only the data field of the base response is passed on; the wrapper itself is
            // dropped.
            Result.success(tagResponse.data)
        } catch (e: Exception) {
            // Any Exception from the call, including HTTP and parsing errors, ends here.
            Timber.e(e)
            Result.failure(e)
        }
    }

    suspend fun fetchTagCollections(
        customerId: Int,
        accessToken: String
    ): Result<List<TagCollectionApiResponse>> {
        return try {
            val tagCollectionResponse =
                taggingService.getTagCollections(customerId, accessToken)
            // Same unwrapping as fetchTags.
            Result.success(tagCollectionResponse.data)
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }
    }
}
