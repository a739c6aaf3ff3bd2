/*
 * Wraps a suspend call that ignores the scope and returns whatever the repository's
 * remove-device-token command yields from requestOnThisThread(1).
 */
package com.nordetia.android.data.repository.device

import kotlinx.coroutines.CoroutineScope

internal class DeviceRepositoryImplUnregisterTokenClosure3(
    private val deviceRepository: DeviceRepositoryImpl,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        deviceRepository.removeDeviceTokenCommand.requestOnThisThread(1)
}
