package com.nordetia.android.legacy.intercom.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Interface for Intercom-related business logic.
 */
interface IntercomUseCase {

    /**
     * Registers the user to Intercom.
     *
     * @param userId The user ID
     * @param customerId The customer ID
     */
    suspend fun registerUser(accessToken: String, userId: Int, customerId: Int)

    /**
     * Registers the user to Intercom in personal mode.
     *
     * @param userId The user ID
     */
    suspend fun registerUserForPersonalMode(accessToken: String, userId: Int)

    /**
     * Unregisters the user from Intercom.
     */
    suspend fun unregisterUser()

    /**
     * Returns a flow that emits the Intercom user ID.
     */
    val intercomUserIdFlow: Flow<String?>
}
