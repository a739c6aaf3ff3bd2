/*
 * Keeps this device's notification registration in sync with the server. It uses the Firebase
 * token, the current access token and a device id persisted in NotificationDeviceIdStorage.
 * initialize fetches notification settings for a customer group, saves the returned device id and
 * then registers the device. If that fails, it registers with the stored id instead.
 * updateDeviceToken re-registers with the stored id, and unregisterToken removes a token. Each
 * injected command is one shared object whose fields are set right before its request runs.
 */
package com.nordetia.android.data.repository.device

import com.google.firebase.iid.FirebaseInstanceId
import com.nordetia.android.api.commands.GcmRemoveDeviceTokenCommand
import com.nordetia.android.api.commands.NotificationDeviceRegistrationCommand
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.datastorage.NotificationDeviceIdStorage
import com.nordetia.android.settings.repository.api.NotificationDeviceSettingsCommand
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class DeviceRepositoryImpl @Inject constructor(
    private val deviceIdStorage: NotificationDeviceIdStorage,
    internal val removeDeviceTokenCommand: GcmRemoveDeviceTokenCommand,
    private val notificationDeviceRegistrationCommand: NotificationDeviceRegistrationCommand,
    internal val notificationSettingsCommand: NotificationDeviceSettingsCommand,
    private val firebaseInstanceId: FirebaseInstanceId,
    private val dispatchers: CoroutineDispatchers,
    groupRepository: GroupRepository,
    userRepository: UserRepository
) : DeviceRepository {
    /**
     * Both flows are read only through first(), so each call uses the value current at that moment
     * rather than observing later changes.
     */
    private val selectedGroupFlow: Flow<GroupDTO> = groupRepository.selectedGroupFlow
    private val accessTokenFlow: Flow<String> = userRepository.accessTokenFlow

    override suspend fun deleteAll() {
        deviceIdStorage.deleteStorage()
    }

    override suspend fun initialize() {
        val selectedGroup = selectedGroupFlow.first()
        // Any other group type returns without touching storage or the network.
        if (selectedGroup !is GroupDTO.CustomerGroup) return

        // With no Firebase token yet, nothing is fetched or registered.
        val deviceToken = firebaseInstanceId.token ?: return
        val accessToken = accessTokenFlow.first()
        notificationSettingsCommand.apply {
            this.accessToken = accessToken
            this.deviceToken = deviceToken
            groupId = selectedGroup.id
        }

        return try {
            val settings = withContext(dispatchers.io) {
                notificationSettingsCommand.apiRequestSingle.await()
            }
            // The id is saved before registering, so storage holds the server's settings id even
            // if registration then fails.
            deviceIdStorage.save(settings.deviceId)
            registerDevice(accessToken, deviceToken, settings.deviceId)
        } catch (e: Exception) {
            // Fall back to the locally stored device id
            Timber.e(e, "No Notification Settings in API...")
            Timber.i("Device Token does not match database token.\nUpdating remote database with updated token...")
            // The stored id may be null here, in which case registerDevice sends no id of its own.
            registerDevice(accessToken, deviceToken, deviceIdStorage.fetchOnThisThread())
        }
    }

    override suspend fun unregisterToken(deviceToken: String) {
        val accessToken = accessTokenFlow.first()
        removeDeviceTokenCommand.apply {
            this.accessToken = accessToken
            this.deviceToken = deviceToken
        }
        // Failures are only logged, so callers never see an error from this method.
        try {
            withContext(dispatchers.io) {
                removeDeviceTokenCommand.apiRequestSingle.await()
            }
        } catch (e: Exception) {
            Timber.e(e, "DeviceRepository - Failed to unregister device token: $deviceToken")
        }
    }

    override suspend fun updateDeviceToken(deviceToken: String) {
        // Reuses whatever id the last settings fetch or registration stored.
        val deviceId = deviceIdStorage.fetchOnThisThread()
        val accessToken = accessTokenFlow.first()
        registerDevice(accessToken, deviceToken, deviceId)
    }

    internal suspend fun registerDevice(
        accessToken: String,
        deviceToken: String,
        deviceId: Int?
    ) {
        notificationDeviceRegistrationCommand.accessToken = accessToken
        notificationDeviceRegistrationCommand.deviceToken = deviceToken
        // A null id leaves the command's deviceId field as it already was.
        deviceId?.let { notificationDeviceRegistrationCommand.deviceId = it }

        try {
            val updatedDeviceId = withContext(dispatchers.io) {
                notificationDeviceRegistrationCommand.getApiRequestSingle(1).await()
            }
            // Only persist when the server assigned a different id
            if (updatedDeviceId != deviceId) {
                deviceIdStorage.save(updatedDeviceId)
            }
        } catch (e: Exception) {
            // Like the other requests here, a failure is logged and swallowed, and storage stays
            // unchanged.
            Timber.e(e, "DeviceRepository - Failed to register device for device id: $deviceId")
        }
    }
}
