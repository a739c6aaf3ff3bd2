/*
 * Suspend function object run with a CoroutineScope; the copy happens only when a coroutine
 * invokes it, not at construction.
 */
package com.nordetia.android.legacy.data.repository

import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import kotlinx.coroutines.CoroutineScope

// Copies the user's access token into the repository.
internal class GlobalDataRepositoryImplInitializeClosure2(
    private val repository: GlobalDataRepositoryImpl,
    private val user: UserDTO
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The token is read at invocation time and replaces any value already stored.
        repository.accessToken = user.accessToken
    }
}
