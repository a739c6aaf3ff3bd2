/*
 * Keeps this device's push-notification registration with the backend in step with the Firebase
 * messaging token and the locally stored device id. On construction it asks Firebase for the token
 * and caches it in memory. initialize, updateDeviceToken and unregisterToken each wait for the
 * first non-null access token, configure a command object and run its request on the IO
 * dispatcher. initialize and updateDeviceToken both end in registerDevice, which saves a returned
 * id when it differs from the one passed in. Request failures are logged, not thrown.
 */
package com.nordetia.android.legacy.data.repository.device

import com.google.firebase.messaging.FirebaseMessaging
import com.nordetia.android.legacy.api.commands.GcmRemoveDeviceTokenCommand
import com.nordetia.android.legacy.api.commands.NotificationDeviceRegistrationCommand
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.datastorage.NotificationDeviceIdStorage
import com.nordetia.android.legacy.settings.repository.api.NotificationDeviceSettingsCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceRepositoryImpl @Inject constructor(
    private val deviceIdStorage: NotificationDeviceIdStorage,
    internal val removeDeviceTokenCommand: GcmRemoveDeviceTokenCommand,
    private val notificationDeviceRegistrationCommand: NotificationDeviceRegistrationCommand,
    internal val notificationSettingsCommand: NotificationDeviceSettingsCommand,
    private val dispatchers: CoroutineDispatchers,
    private val firebaseMessagingInstance: FirebaseMessaging,
    groupRepository: GroupRepository,
    userRepository: UserRepository
) :
    DeviceRepository {

    /**
     * Stays null until Firebase's getToken completes successfully or setFirebaseToken is called;
     * initialize sends an empty string in its place, while unregisterToken passes the null on as
     * it is.
     */
    private var firebaseToken: String? = null

    private val selectedGroupFlow: Flow<GroupDTO?> = groupRepository.selectedGroupFlow
    /**
     * Because of filterNotNull, first() suspends until a non-null access token is emitted, so
     * every caller waits rather than failing while no token exists.
     */
    private val accessTokenFlow: Flow<String> = userRepository.getAccessTokenFlow().filterNotNull()

    init {
        // The token arrives asynchronously, so initialize can run before the listener fires and
        // send an empty device token.
        configureFirebaseTokenListener()
    }

    override val deviceId: Int?
        get() = deviceIdStorage.fetch()

    override fun getFirebaseToken(): String? = firebaseToken

    override fun setFirebaseToken(token: String?) {
        firebaseToken = token
    }

    /**
     * Only the stored device id is cleared; the in-memory Firebase token is kept.
     */
    override suspend fun deleteAll() {
        deviceIdStorage.deleteStorage()
    }

    override suspend fun initialize() {
        val selectedGroup = selectedGroupFlow.first()
        // A null selection or any other group type skips the settings lookup and registration
        // entirely.
        if (selectedGroup !is GroupDTO.CustomerGroup) return
        val accessToken: String = accessTokenFlow.first()
        val deviceToken: String = firebaseToken ?: ""

        /*
         * Get Notification Settings using token for the selected group.
         * If we cannot query the API successfully we register the device again
         * with the stored device id.
         */
        notificationSettingsCommand.setAccessToken(accessToken)
        notificationSettingsCommand.deviceToken = deviceToken
        notificationSettingsCommand.groupId = selectedGroup.id

        // Either path ends in registration: on success with the id the settings response returned,
        // just saved; on any exception with the previously stored id, which may be null.
        try {
            val response = withContext(dispatchers.io) {
                notificationSettingsCommand.getApiRequestSingle(0).await()
            }
            deviceIdStorage.save(response.deviceId)
            registerDevice(accessToken, deviceToken, response.deviceId)
        } catch (error: Exception) {
            Timber.e(error, "No Notification Settings in API...")
            Timber.i("Device Token does not match database token.\nUpdating remote database with updated token...")
            registerDevice(accessToken, deviceToken, deviceIdStorage.fetch())
        }
    }

    private fun configureFirebaseTokenListener() {
        firebaseMessagingInstance.getToken().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e("Failed to retrieve Firebase Instance Token: " + task.exception)
                return@addOnCompleteListener
            }
            Timber.i("FCM token successful!")
            firebaseToken = task.result
        }
    }

    override suspend fun unregisterToken() {
        val accessToken: String = accessTokenFlow.first()
        removeDeviceTokenCommand.setAccessToken(accessToken)
        removeDeviceTokenCommand.setDeviceToken(firebaseToken)

        try {
            // Any exception from the request is caught and logged with the current token, so this
            // method does not throw it to callers.
            withContext(dispatchers.io, DeviceRepositoryImplUnregisterTokenClosure3(this))
        } catch (error: Exception) {
            Timber.e(error, "DeviceRepository - Failed to unregister device token: $firebaseToken")
        }
    }

    override suspend fun updateDeviceToken(deviceToken: String) {
        // The stored id is read before suspending on the access token.
        val deviceId = deviceIdStorage.fetch()
        val accessToken: String = accessTokenFlow.first()
        registerDevice(accessToken, deviceToken, deviceId)
    }

    private suspend fun registerDevice(accessToken: String, deviceToken: String, deviceId: Int?) {
        notificationDeviceRegistrationCommand.setAccessToken(accessToken)
        notificationDeviceRegistrationCommand.setDeviceToken(deviceToken)
        // With a null id, setDeviceId is skipped, so this call does not change the id the command
        // holds.
        if (deviceId != null) notificationDeviceRegistrationCommand.setDeviceId(deviceId)

        try {
            val versionedDeviceId =
                withContext(dispatchers.io) {
                    notificationDeviceRegistrationCommand.getApiRequestSingle(1).await()
                }
            // For example, passed 12 and returned 12 writes nothing; returned 15 saves 15; passed
            // null and returned 15 saves 15.
            if (versionedDeviceId != deviceId)
                deviceIdStorage.save(versionedDeviceId)
        } catch (error: Exception) {
            // Registration errors are only logged, so callers such as initialize and
            // updateDeviceToken complete normally even when the request fails.
            Timber.e(error, "DeviceRepository - Failed to register device for device id: $deviceId")
        }
    }
}
