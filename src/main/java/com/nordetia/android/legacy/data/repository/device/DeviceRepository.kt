/*
 * Declares device setup and cleanup, a nullable Firebase token and device id, plus token update
 * and unregistration.
 */
package com.nordetia.android.legacy.data.repository.device

interface DeviceRepository {
    suspend fun initialize()
    suspend fun deleteAll()

    fun getFirebaseToken() : String?
    fun setFirebaseToken(token:String?)
    val deviceId: Int?
    suspend fun updateDeviceToken(deviceToken:String)
    suspend fun unregisterToken()
}
