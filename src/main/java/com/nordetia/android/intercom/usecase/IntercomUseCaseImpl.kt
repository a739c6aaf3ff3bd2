/*
 * Registers the signed-in user with the Intercom SDK using an identity hash fetched from the API,
 * and publishes that user through a conflated channel holding only the latest value. Each register
 * call first reads the current value and skips the work when the same user and customer are
 * already registered. Otherwise it fetches the hash, identifies the user with the SDK, publishes
 * the data and records in shared preferences that Intercom is on. Failures and unregistering
 * publish null, so observers see no user.
 */
package com.nordetia.android.intercom.usecase

import android.content.SharedPreferences
import com.nordetia.android.application.DataModule
import com.nordetia.android.intercom.api.IntercomService
import com.nordetia.android.intercom.domain.model.IntercomUserData
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
internal class IntercomUseCaseImpl @Inject constructor(
    private val intercom: Intercom,
    private val service: IntercomService,
    @DataModule.SproutActivitySharedPrefs
    private val sproutActivitySharedPreferences: SharedPreferences
) : IntercomUseCase {

    /**
     * Starts at null, so first() in shouldRegister returns at once instead of waiting for a value.
     */
    private val intercomUserDataChannel: BroadcastChannel<IntercomUserData?> =
        ConflatedBroadcastChannel(null)

    private val intercomUserDataFlow: Flow<IntercomUserData?> = intercomUserDataChannel.asFlow()

    // Emits the id of the registered Intercom user, or null when no user is registered.
    override val intercomUserIdFlow: Flow<String?> =
        intercomUserDataFlow.map { it?.intercomUserId }

    override suspend fun registerUser(accessToken: String, userId: Int, customerId: Int) {
        try {
            if (shouldRegister(userId, customerId)) {
                val (intercomUserId, userHash) = service.getUserHash(customerId, accessToken).data
                register(userId, customerId, userHash, intercomUserId)
            }
        } catch (e: Exception) {
            Timber.e(e, "IntercomUseCase - Failed to get user hash from API.")

            // Clearing the published user on failure means a later call with the same ids is
            // retried rather than skipped.
            intercomUserDataChannel.send(null)
        }
    }

    override suspend fun registerUserForPersonalMode(accessToken: String, userId: Int) {
        try {
            // Personal mode passes -1 as customerId both here and to register, so a repeat call
            // for the same user matches the stored data and is skipped.
            if (shouldRegister(userId, -1)) {
                val response = service.getUserHashForPersonalMode(accessToken)
                val (intercomUserId, userHash) = response.data
                register(userId, -1, userHash, intercomUserId)
            }
        } catch (e: Exception) {
            Timber.e(e, "IntercomUseCase - Failed to get personal mode user hash from API.")

            intercomUserDataChannel.send(null)
        }
    }

    private suspend fun register(
        userId: Int,
        customerId: Int,
        userHash: String,
        intercomUserId: String
    ) {
        intercom.setUserHash(userHash)
        val registration = Registration.create().withUserId(intercomUserId)
        intercom.registerIdentifiedUser(registration)
        val intercomUserData = IntercomUserData(userId, customerId, intercomUserId, userHash)
        // Data is published only after the SDK calls succeed, so intercomUserIdFlow emits an id
        // once the user is registered.
        intercomUserDataChannel.send(intercomUserData)
        persistIntercomSettingsValue(isIntercomEnabled = true)
    }

    override suspend fun unregisterUser() {
        intercom.logout()
        persistIntercomSettingsValue(isIntercomEnabled = false)
        intercomUserDataChannel.send(null)
    }

    private suspend fun shouldRegister(userId: Int, customerId: Int): Boolean {
        // Example: with stored userId 5 and customerId 7, a call with (5, 7) returns false and one
        // with (5, 8) returns true.
        val currentUserData = intercomUserDataFlow.first() ?: return true
        return !(currentUserData.userId == userId && currentUserData.customerId == customerId)
    }

    private fun persistIntercomSettingsValue(isIntercomEnabled: Boolean) {
        // The stored flag is the inverse of isIntercomEnabled, so registering writes false and
        // unregistering writes true; commit() writes synchronously on the calling thread.
        sproutActivitySharedPreferences.edit()
            .putBoolean(
                "key_pref_intercom_push_notifications_off",
                !isIntercomEnabled
            )
            .commit()
    }
}
