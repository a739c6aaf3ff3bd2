/*
 * Wraps a suspend call as a function object: given a scope it ignores, it asks the repository's
 * notification settings command for its request Single and suspends until it succeeds or throws
 * its error.
 */
package com.nordetia.android.data.repository.device

import com.nordetia.android.data.repository.group.domain.GroupDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class DeviceRepositoryImplInitializeInlinedLetLambda1(
    private val deviceRepository: DeviceRepositoryImpl,
    private val selectedGroup: GroupDTO,
) : suspend (CoroutineScope) -> Any? {

    // 0 selects the GET request method
    override suspend fun invoke(scope: CoroutineScope): Any? =
        deviceRepository.notificationSettingsCommand.getApiRequestSingle(0).await()
}
