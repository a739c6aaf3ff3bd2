/*
 * Turns each upstream value into a DeveloperData and forwards it downstream, reading device and
 * user details at emit time so each emission reflects their current values.
 */
package com.nordetia.android.legacy.settings.repository

import com.nordetia.android.legacy.data.repository.device.DeviceRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository

import kotlinx.coroutines.flow.FlowCollector

class TopLevelSettingsRepositoryImplSpecialMapCollector<T>(private val collector: FlowCollector<TopLevelSettingsRepository.DeveloperData>, private val deviceRepository: DeviceRepository, private val userRepository: UserRepository) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value must be a String or the cast throws; a missing device id becomes -1, a missing
        // token an empty string, and hostingRegion stays null without a user.
        val data = TopLevelSettingsRepository.DeveloperData(
            value as String,
            deviceRepository.deviceId ?: -1,
            deviceRepository.getFirebaseToken() ?: "",
            userRepository.getUser()?.hostingRegion
        )
        collector.emit(data)
    }
}
