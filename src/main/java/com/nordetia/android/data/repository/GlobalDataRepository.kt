/*
 * Contract for building and reading the deprecated GlobalData snapshot. Initialization reports
 * success or a typed error. The snapshot is exposed as a suspend getter, a Flow, an RxJava
 * Observable and LiveData. The contract also includes deleteAll and a hook that takes a refreshed
 * user.
 */
package com.nordetia.android.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.nordetia.android.data.repository.user.domain.UserDTO
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface GlobalDataRepository {
    /**
     * Sealed nesting lets callers match Success, GroupNotFound and UnknownError exhaustively in a
     * when.
     */
    sealed class InitializationResult {
        object Success: InitializationResult()
        sealed class Error: InitializationResult() {
            object GroupNotFound: Error()
            object UnknownError: Error()
        }
    }

    suspend fun isInitialized(): Boolean

    suspend fun initialize(context: Context): InitializationResult

    suspend fun initializeIfRequired(context: Context): InitializationResult

    @Deprecated(
        message = "Use the repositories directly to access these values. Ex; GroupRepository, UserRepository, PermissionsRepository, etc...",
    )
    val globalDataFlow: Flow<GlobalData?>

    @Deprecated(
        message = "Use the repositories directly to access these values. Ex; GroupRepository, UserRepository, PermissionsRepository, etc...",
    )
    suspend fun getGlobalData(): GlobalData?

    @Deprecated(
        message = "Use the repositories directly to access these values. Ex; GroupRepository, UserRepository, PermissionsRepository, etc...",
    )
    /**
     * Unlike the Flow and LiveData forms, the element type is non-null, since RxJava 2 Observables
     * cannot emit null.
     */
    fun globalDataObservable(): Observable<GlobalData>

    @Deprecated(
        message = "Use the repositories directly to access these values. Ex; GroupRepository, UserRepository, PermissionsRepository, etc...",
    )
    val globalDataLiveData: LiveData<GlobalData?>

    @Deprecated(
        message = "This function will be removed very soon, as it should only be used by the Splash Screen."
    )
    val accessToken: String

    suspend fun deleteAll()
    suspend fun onUserSessionRefreshed(refreshedUser: UserDTO)

    companion object {
        // Compile-time constant, so it can also be used in annotations.
        const val INIT_TRACE_NAME = "global_data_initialization_trace"
    }
}
