/*
 * Gets the profile session id on the IO dispatcher by sending the user's access token to the
 * session endpoint and returning the response's session field.
 */
package com.nordetia.android.legacy.profileconnection.repository

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ProfileConnectionRepositoryImpl @Inject constructor(
    private val profileConnectionSessionService: ProfileConnectionSessionService,
    private val userRepository: UserRepository,
    private val dispatchers: CoroutineDispatchers
) : ProfileConnectionRepository {

    override suspend fun getProfileSessionId(): String = withContext(dispatchers.io) {
        // A missing token is sent as an empty string rather than skipping the call.
        val accessToken = userRepository.getAccessToken() ?: ""
        profileConnectionSessionService.getProfileConnectionSession(accessToken).data.sproutSession
    }

}
