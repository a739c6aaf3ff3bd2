/*
 * Contract for registering or unregistering the user with Intercom and observing the current
 * Intercom user id.
 */
package com.nordetia.android.intercom.usecase

import kotlinx.coroutines.flow.Flow

interface IntercomUseCase {
    val intercomUserIdFlow: Flow<String?>

    suspend fun registerUser(accessToken: String, userId: Int, customerId: Int)

    suspend fun registerUserForPersonalMode(accessToken: String, userId: Int)

    suspend fun unregisterUser()
}
