/*
 * Fetches users for a list of network ids on the IO dispatcher. It reads the stored access token,
 * asks the data source, and maps a successful list to domain results; a failure passes through
 * unchanged.
 */
package com.nordetia.android.legacy.compose.userlist.data.repository

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.compose.userlist.data.toExternal
import com.nordetia.android.legacy.compose.userlist.data.source.MobilePublishersDataSource
import com.nordetia.android.legacy.compose.userlist.domain.model.MobilePublishersResult
import com.nordetia.android.legacy.compose.userlist.domain.repository.MobilePublishersRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class MobilePublishersRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository,
    private val mobilePublishersDataSource: MobilePublishersDataSource
): MobilePublishersRepository {
    override suspend fun getMobilePublishers(networkIds: List<Int>): Result<List<MobilePublishersResult>> =
        withContext(dispatchers.io) {
            // A null token is replaced by an empty string, and the request still goes out.
            val accessToken = userRepository.getAccessToken() ?: ""
            mobilePublishersDataSource.getMobilePublishers(accessToken, networkIds)
                .map { it.toExternal() }
        }
}
