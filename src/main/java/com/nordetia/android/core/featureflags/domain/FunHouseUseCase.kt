/*
 * Turns the remote funhouse user ID list into a flow of whether the current user is listed. The
 * check runs again each time the list flow emits.
 */
package com.nordetia.android.core.featureflags.domain

import com.nordetia.android.core.featureflags.data.RemoteConfigManager
import com.nordetia.android.legacy.data.repository.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FunHouseUseCase @Inject constructor(
    remoteConfigManager: RemoteConfigManager,
    private val userRepository: UserRepository,
) {

    val isUserInFunHouseFlow: Flow<Boolean> =
        remoteConfigManager.funhouseUserIdsFlow.map {
            // The user is fetched again for each emission. With no user, -1 is searched, so the
            // result is false unless the list contains -1.
            it.contains(userRepository.getUser()?.id ?: -1)
        }
}
