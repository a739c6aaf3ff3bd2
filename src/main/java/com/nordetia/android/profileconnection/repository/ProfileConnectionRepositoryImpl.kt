/*
 * Fetches a profile session ID by giving the session command the user's access token and running
 * its request synchronously on the io dispatcher.
 */
package com.nordetia.android.profileconnection.repository

import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.user.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class ProfileConnectionRepositoryImpl @Inject constructor(
    private val sessionCommand: ProfileConnectionSessionCommand,
    private val userRepository: UserRepository,
    private val dispatchers: CoroutineDispatchers
) : ProfileConnectionRepository {

    override suspend fun getProfileSessionId(): String =
        withContext(dispatchers.io) {
            sessionCommand.run {
                setAccessToken(userRepository.getAccessToken().orEmpty())
                // A result that is not a String makes this cast throw ClassCastException out of
                // the suspend call.
                requestOnThisThread(0) as String
            }
        }
}
