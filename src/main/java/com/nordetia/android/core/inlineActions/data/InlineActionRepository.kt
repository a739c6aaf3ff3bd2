/*
 * Runs inline actions against a server through two paths. Three deprecated overloads hand the
 * request to legacy command objects and return RxJava Completables. Four suspend functions call
 * InlineActionsService on the IO dispatcher and cast the response's data to the matching response
 * model. The single-action functions turn any non-cancellation exception into false, while the
 * bulk functions return it as Result.failure so the caller still sees it. Every caught failure is
 * logged to both Timber and Crashlytics, and CancellationException is rethrown so coroutine
 * cancellation still reaches the caller.
 */
package com.nordetia.android.core.inlineActions.data

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.core.inlineActions.data.source.network.InlineActionsService
import com.nordetia.android.core.inlineActions.data.source.network.models.BasicInlineActionsResponse
import com.nordetia.android.core.inlineActions.data.source.network.models.BulkCompleteActionResponse
import com.nordetia.android.core.inlineActions.data.source.network.models.BulkTagActionResponse
import com.nordetia.android.core.inlineActions.data.source.network.models.TagInlineActionResponse
import com.nordetia.android.legacy.api.commands.factories.ActionCommandFactory
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import io.reactivex.Completable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class InlineActionRepository @Inject constructor(
    private val actionCommandFactory: ActionCommandFactory,
    private val inlineActionsService: InlineActionsService,
    private val dispatchers: CoroutineDispatchers,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val mapper: ObjectMapper
) {
    /**
     * WARNING: Legacy function used for backwards compatibility
     * Use the new one with a coroutine instead
     */
    @Deprecated(
        message = "Use new function with coroutine instead",
        replaceWith = ReplaceWith("executeBasicInlineAction(accessToken, url)")
    )
    fun getActionCompletable(accessToken: String, url: String): Completable {
        // All three legacy overloads pass the same argument 1 to getApiRequestCompletable.
        return actionCommandFactory.getActionCommand(accessToken, url)
            .getApiRequestCompletable(1)
    }

    /**
     * WARNING: Legacy function used for backwards compatibility
     * Use the new one with a coroutine instead
     */
    @Deprecated(
        message = "Use new function with coroutine instead",
        replaceWith = ReplaceWith("executeBasicInlineAction(accessToken, url)")
    )
    fun getActionCompletable(accessToken: String, url: String, networkId: String): Completable {
        val actionCommand =
            actionCommandFactory.getActionCommand(accessToken, url, networkId)
        // Only this overload changes the command's forced-logout setting, and it does so before
        // getApiRequestCompletable builds the Completable; the other overloads keep the factory's
        // default.
        actionCommand.setShouldForceLogout(false)

        return actionCommand.getApiRequestCompletable(1)
    }

    /**
     * WARNING: Legacy function used for backwards compatibility
     * Use the new one with a coroutine instead
     */
    @Deprecated(
        message = "Use new function with coroutine instead",
        replaceWith = ReplaceWith("executeBasicInlineAction(accessToken, url)")
    )
    fun getActionCompletable(
        accessToken: String,
        url: String,
        customParams: List<Pair<String, String>>
    ): Completable {
        // The custom parameters are handed to the factory as an ordered list of name/value pairs,
        // so duplicate names are allowed.
        return actionCommandFactory.getActionCommand(accessToken, url, customParams)
            .getApiRequestCompletable(1)
    }

    suspend fun executeBasicInlineAction(accessToken: String?, url: String?): Boolean {
        return try {
            withContext(dispatchers.io) {
                // The url comes first and the token second, and either may be null, since both are
                // passed through unchecked.
                val response = inlineActionsService.performInlineAction(url, accessToken)

                // If data is null or of another type, the cast throws, and the catch below turns
                // that into false.
                return@withContext (response.data as BasicInlineActionsResponse).isSuccessful
            }
        } catch (exception: Exception) {
            // Swallowing this would stop a cancelled coroutine from ending, so it is rethrown
            // before anything is logged.
            if (exception is CancellationException) throw exception

            Timber.e("Exception occurred while executing basic inline action $exception")
            firebaseCrashlytics.log("Exception occurred while executing basic inline action $exception")
            false
        }
    }

    suspend fun executeTagAction(accessToken: String?, url: String?, tagIds: Set<Int>): Boolean {
        return try {
            withContext(dispatchers.io) {
                // Tag ids travel as strings in set iteration order, so {3, 7} becomes ["3", "7"].
                val stringTagIds: List<String> = tagIds.map { tag -> "$tag" }
                val response =
                    inlineActionsService.performTagInlineAction(url, accessToken, stringTagIds)

                return@withContext (response.data as TagInlineActionResponse).isSuccessful
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception

            Timber.e("Exception occurred while executing tag inline action $exception")
            firebaseCrashlytics.log("Exception occurred while executing tag inline action $exception")
            false
        }
    }

    /**
     * Result.success(false) means the server answered with a status other than "success".
     * Result.failure carries an exception from serialization, the network call or the cast.
     */
    suspend fun executeBulkComplete(
        groupId: Int,
        accessToken: String?,
        networkOrBrandKeywordIdsToGuids: Map<String?, Map<Int?, List<String>?>?>?
    ): Result<Boolean> {
        return try {
            withContext(dispatchers.io) {
                val requestContent: String =
                    mapper.writeValueAsString(networkOrBrandKeywordIdsToGuids)
                val bulkCompleteResponse = inlineActionsService
                    .performBulkCompleteAction(groupId, accessToken, requestContent)

                // The comparison is exact and case-sensitive, so "SUCCESS" yields success(false)
                // rather than a failure.
                return@withContext Result.success((bulkCompleteResponse.data as BulkCompleteActionResponse).status == "success")
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception

            Timber.e("Exception occurred while executing bulk complete action $exception")
            firebaseCrashlytics.log("Exception occurred while executing bulk complete action $exception")
            Result.failure(exception)
        }
    }

    suspend fun executeBulkTag(
        groupId: Int,
        accessToken: String?,
        networkOrBrandKeywordIdsToGuids: Map<String?, Map<Int?, List<String>?>?>?,
        tagIds: List<Int>
    ): Result<Boolean> {
        return try {
            withContext(dispatchers.io) {
                val requestContent: String =
                    mapper.writeValueAsString(networkOrBrandKeywordIdsToGuids)
                val tagResponse = inlineActionsService
                    .performBulkTagAction(groupId, accessToken, requestContent, tagIds)
                // The last expression of the withContext block is its result, so no labelled
                // return is needed here.
                Result.success(
                    (tagResponse.data as BulkTagActionResponse).status == "success"
                )
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception

            Timber.e("Exception occurred while executing bulk tagging action $exception")
            firebaseCrashlytics.log("Exception occurred while executing bulk tagging action $exception")
            Result.failure(exception)
        }
    }
}
