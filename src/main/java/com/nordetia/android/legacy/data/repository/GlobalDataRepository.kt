package com.nordetia.android.legacy.data.repository

import android.content.Context

import androidx.lifecycle.LiveData

import com.nordetia.android.legacy.data.repository.user.domain.UserDTO

import io.reactivex.Observable

import kotlinx.coroutines.flow.Flow

/**
 * This repo holds onto the legacy global data.
 */
interface GlobalDataRepository {
  /**
   * Call once on the splash screen. This will initialize the global data and create the database -
   * this won't do anything if the initialization has already occurred.
   */
  suspend fun initialize(context: Context): InitializationResult

  // This will only fully initialize if we're uninitialized (ex; not on app start)
  suspend fun initializeIfRequired(context: Context): InitializationResult

  // Returns whether or not it's been initialized
  suspend fun isInitialized(): Boolean

  /**
   * Clears the stored global data; callers should initialize again before reading it.
   */
  suspend fun deleteAll()

  // TODO - this will be removed very soon, as it should only be used by the Splash Screen.
  @get:Deprecated(
    """This function will be removed very soon, as it should only be used by the Splash Screen."""
  )
  /**
   * Null before initialization or after deleteAll.
   */
  val accessToken: String?

  // You must await initialization before accessing this.
  @Deprecated(
    "Use the repositories directly to access these values. Ex; GroupRepository, " +
      "UserRepository, PermissionsRepository, etc..."
  )
  /**
   * Emits nothing until initialized, then the latest global data.
   */
  val globalDataFlow: Flow<GlobalData>

  @Deprecated(
    "Use the repositories directly to access these values. Ex; GroupRepository, " +
      "UserRepository, PermissionsRepository, etc..."
  )
  /**
   * Suspends, and must return non-null, so callers should initialize first.
   */
  suspend fun getGlobalData(): GlobalData

  @Deprecated(
    "Use the repositories directly to access these values. Ex; GroupRepository, " +
      "UserRepository, PermissionsRepository, etc..."
  )
  fun globalDataObservable(): Observable<GlobalData>

  @Deprecated(
    "Use the repositories directly to access these values. Ex; GroupRepository, " +
      "UserRepository, PermissionsRepository, etc..."
  )
  val globalDataLiveData: LiveData<GlobalData>

  // This will update the cached user data in golbal data to match what's been refreshed by the User
  // Session Repository
  suspend fun onUserSessionRefreshed(refreshedUser: UserDTO)

  /**
   * Error is sealed, so a when over the result must cover every error case.
   */
  sealed class InitializationResult {
    object Success : InitializationResult()

    sealed class Error : InitializationResult() {
      object GroupNotFound : Error()

      object UnknownError : Error()
    }
  }

  companion object {
    /**
     * Name of the trace that times initialization; changing it splits existing measurements.
     */
    const val INIT_TRACE_NAME: String = "global_data_initialization_trace"
  }
}
