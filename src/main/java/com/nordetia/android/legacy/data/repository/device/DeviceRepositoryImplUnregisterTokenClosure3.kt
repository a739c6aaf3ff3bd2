package com.nordetia.android.legacy.data.repository.device

import kotlinx.coroutines.CoroutineScope

/**
 * Removes the device token through the repository's remove command on the current thread.
 */
internal class DeviceRepositoryImplUnregisterTokenClosure3(
    private val impl: DeviceRepositoryImpl,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Runs the remove command synchronously inside the coroutine; the scope argument is unused,
     * and the result is returned as is.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        impl.removeDeviceTokenCommand.requestOnThisThread(1)
}
