/*
 * Adapts an upstream flow into a cold flow of DeveloperData that builds one item per upstream
 * value through TopLevelSettingsRepositoryImplSpecialMapCollector.
 */
package com.nordetia.android.legacy.settings.repository

import com.nordetia.android.legacy.data.repository.device.DeviceRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopLevelSettingsRepositoryImplSpecialInlinedMapClosure3<T>(private val flow: Flow<T>, private val deviceRepository: DeviceRepository, private val userRepository: UserRepository) : Flow<TopLevelSettingsRepository.DeveloperData> {
    override suspend fun collect(collector: FlowCollector<TopLevelSettingsRepository.DeveloperData>) {
        // Each collect call starts a fresh upstream collection, wrapping the downstream collector
        // so every value is converted before it is passed on.
        flow.collect(TopLevelSettingsRepositoryImplSpecialMapCollector(collector, deviceRepository, userRepository))
    }
}
