/*
 * Runs as a coroutine body that registers the current user with intercomUseCase when enabled is
 * true, and unregisters otherwise. Token, user id and customer id are read from GlobalData only
 * when the lambda runs, not when it is built.
 */
package com.nordetia.android.settings.notificationpreferences.repository

import com.nordetia.android.data.repository.GlobalData
import kotlinx.coroutines.CoroutineScope

internal class NotificationPreferencesRepositoryImplToggleNewsAndUpdatedInlinedLetLambda1(
    private val data: GlobalData,
    private val impl: NotificationPreferencesRepositoryImpl,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled) {
            // Personal groups register without a customer id, while other groups also pass
            // currentCustomerId.
            if (data.currentGroup.is_personal) {
                impl.intercomUseCase.registerUserForPersonalMode(
                    data.accessToken,
                    data.userId
                )
            } else {
                impl.intercomUseCase.registerUser(
                    data.accessToken,
                    data.userId,
                    data.currentCustomerId
                )
            }
        } else {
            impl.intercomUseCase.unregisterUser()
        }
    }
}
