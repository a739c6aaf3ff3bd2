/*
 * Declares suspending calls to initialize, update or unregister a device token, and to delete all.
 */
package com.nordetia.android.data.repository.device

interface DeviceRepository {
    suspend fun initialize()
    suspend fun updateDeviceToken(deviceToken: String)
    suspend fun unregisterToken(deviceToken: String)
    suspend fun deleteAll()
}
