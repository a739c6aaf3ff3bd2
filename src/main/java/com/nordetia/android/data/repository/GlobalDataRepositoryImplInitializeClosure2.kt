/*
 * Copies the shared user's access token into the repository when run as a suspend block.
 */
package com.nordetia.android.data.repository

import com.nordetia.android.data.repository.user.domain.UserDTO
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class GlobalDataRepositoryImplInitializeClosure2(
    private val impl: GlobalDataRepositoryImpl,
    private val user: AtomicReference<UserDTO?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws when the reference still holds null.
        impl.accessToken = user.get()!!.accessToken
    }
}
