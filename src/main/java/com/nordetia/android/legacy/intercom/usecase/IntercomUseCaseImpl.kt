/*
 * Registers the signed-in user with Intercom by fetching an Intercom user id and hash from the
 * service, logging them into the manager's SDK instance and recording them in a state flow behind
 * the exposed user-id flow. A matching held user skips registration, while unregistering or a
 * fetch failure resets the flow to null.
 */
package com.nordetia.android.legacy.intercom.usecase

import android.content.SharedPreferences

import com.nordetia.android.core.application.di.DataModule
import com.nordetia.android.legacy.intercom.api.IntercomManager
import com.nordetia.android.legacy.intercom.api.IntercomService
import com.nordetia.android.legacy.intercom.domain.model.IntercomUserData

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

import timber.log.Timber

@Singleton
class IntercomUseCaseImpl @Inject constructor(
    private val intercom: IntercomManager,
    private val service: IntercomService,
    @DataModule.SproutActivitySharedPrefs private val sproutActivitySharedPreferences: SharedPreferences
) : IntercomUseCase {
    /**
     * Read from the manager on every access, so the null check and each later call look the
     * instance up afresh.
     */
    private val currentIntercom: Intercom?
        get() = intercom.intercomInstance

    /**
     * Holds the last registered user, and null means nobody is registered; shouldRegister compares
     * against it.
     */
    private val intercomUserDataChannel = MutableStateFlow<IntercomUserData?>(null)
    private val intercomUserDataFlow: Flow<IntercomUserData?> = intercomUserDataChannel

    /**
     * Subscribers see null after unregistering or after a failed fetch.
     */
    override val intercomUserIdFlow: Flow<String?> = IntercomUserIdFlow(intercomUserDataFlow)

    override suspend fun registerUser(accessToken: String, userId: Int, customerId: Int) {
        try {
            if (!shouldRegister(userId, customerId)) return

            service
                .getUserHash(accessToken = accessToken, customerId = customerId)
                .data
                .let { (intercomUserId, userHash) ->
                    register(userId, customerId, userHash, intercomUserId)
                }
        } catch (e: Exception) {
            Timber.e(e, "IntercomUseCase - Failed to get user hash from API.")
            // Clearing here makes the next call register again, since shouldRegister returns true
            // on null.
            intercomUserDataChannel.emit(null)
        }
    }

    override suspend fun registerUserForPersonalMode(accessToken: String, userId: Int) {
        try {
            // -1 marks personal mode in the held data, so switching between personal mode and a
            // customer counts as a new registration.
            if (!shouldRegister(userId, customerId = -1)) return

            service
                .getUserHashForPersonalMode(accessToken = accessToken)
                .data
                .let { (intercomUserId, userHash) ->
                    register(userId, -1, userHash, intercomUserId)
                }
        } catch (e: Exception) {
            Timber.e(e, "IntercomUseCase - Failed to get personal mode user hash from API.")
            intercomUserDataChannel.emit(null)
        }
    }

    private suspend fun register(userId: Int, customerId: Int, userHash: String, intercomUserId: String) {
        // Without an SDK instance nothing is set, emitted or persisted, and the flow keeps its
        // previous value.
        if (currentIntercom != null) {
            currentIntercom?.setUserHash(userHash)

            val registration = Registration
                .create()
                .withUserId(intercomUserId)

            currentIntercom?.loginIdentifiedUser(
                registration,
            )
            intercomUserDataChannel.emit(
                IntercomUserData(
                    userId = userId,
                    customerId = customerId,
                    intercomUserId = intercomUserId,
                    intercomUserHash = userHash
                )
            )
            persistIntercomSettingsValue(true)
        }
    }

    override suspend fun unregisterUser() {
        if (currentIntercom != null) {
            currentIntercom?.logout()
            intercom.clearIntercom()
        }
        // Runs even when no instance exists, so the flag is written as disabled on every
        // unregister.
        persistIntercomSettingsValue(false)
        intercomUserDataChannel.emit(null)
    }

    private suspend fun shouldRegister(userId: Int, customerId: Int): Boolean {
        val existing = intercomUserDataFlow.first()

        if (existing != null) {
            // For example, if user 7 with customer 3 is held, a call for 7 and 3 is skipped, but a
            // call for 7 with -1 registers.
            val isAlreadyRegistered = existing.userId == userId && existing.customerId == customerId

            return !isAlreadyRegistered
        }

        return true
    }

    /**
     * Stores the inverse, so passing true writes the notifications-off key as false.
     */
    private fun persistIntercomSettingsValue(isIntercomEnabled: Boolean) {
        sproutActivitySharedPreferences
            .edit()
            .putBoolean("key_pref_intercom_push_notifications_off", isIntercomEnabled.not())
            .commit()
        // Use commit() instead of apply
    }
}
