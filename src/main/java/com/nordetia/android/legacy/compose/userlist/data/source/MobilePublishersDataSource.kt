/*
 * Wraps the service call in a Result, keeping only the response's data on success.
 */
package com.nordetia.android.legacy.compose.userlist.data.source

import com.nordetia.android.legacy.compose.userlist.data.network.MobilePublishersService
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import javax.inject.Inject
import timber.log.Timber

class MobilePublishersDataSource @Inject constructor(
    private val mobilePublishersService: MobilePublishersService
) {
    suspend fun getMobilePublishers(
        accessToken: String,
        networkIds: List<Int>,
    ): Result<List<SproutUserDTO>> = try {
        Result.success(mobilePublishersService.getMobilePublishers(accessToken, networkIds).data)
    } catch (exception: Exception) {
        Timber.e(exception)
        Result.failure(exception)
    }
}
