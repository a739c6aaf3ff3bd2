/*
 * Holds the selected customer's global pause setting and exposes it through two LiveData streams,
 * updated from calls to GlobalPauseService on the IO dispatcher. fetchGlobalPauseState reads the
 * server value, and enableGlobalPause writes a new one and logs an analytics event on success.
 * Both calls take the org id from the selected group customer and the token from UserRepository,
 * falling back to -1 or "-1" when either is absent. Each call first posts loading to
 * globalPauseState and then success or error, so observers see one transition per call.
 */
package com.nordetia.android.legacy.publishing.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.core.Resource
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.settings.repository.api.GlobalPauseService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Repository that handles interactions for the global pause functionality.
 *
 * This class abstracts data sources for the global pause setting and allows clients to retrieve and
 * change the global pause state for the currently selected customer.
 */

@Singleton
class GlobalPauseRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val dispatchers: CoroutineDispatchers,
    private val globalPauseService: GlobalPauseService,
    private val analyticsProvider: Analytics.AnalyticsProvider
) {
    /**
     * Boolean mirror of the setting, which reads false until a fetch or toggle posts a value.
     */
    private val _isGlobalPauseEnabled = MutableLiveData(false)

    @Deprecated("Use globalPauseState instead with a loading, error & success state.")
    val isGlobalPauseEnabled: LiveData<Boolean> = _isGlobalPauseEnabled

    /**
     * Starts in loading so observers show progress until the first fetch or toggle posts a result.
     */
    private val _globalPauseState = MutableLiveData<Resource<Boolean>>(Resource.loading())
    val globalPauseState: LiveData<Resource<Boolean>> = _globalPauseState

    /**
     * postValue is used throughout because this block runs on the IO dispatcher, off the main
     * thread.
     */
    suspend fun enableGlobalPause(isEnabled: Boolean): Result<Boolean> = withContext(dispatchers.io) {
        // The loading state carries the requested value, so the UI can show the pending switch
        // position.
        _globalPauseState.postValue(Resource.loading(isEnabled))
        try {
            val globalPauseResponse = globalPauseService.setGlobalPauseSetting(
                orgId = groupRepository.getSelectedGroupCustomer()?.id ?: -1,
                token = userRepository.getAccessToken() ?: "-1",
                globalPauseEnabled = isEnabled
            )

            // Only the exact status string "success" counts as success; any other status is
            // handled as a failure without throwing.
            return@withContext if (globalPauseResponse.data.status == "success") {
                _isGlobalPauseEnabled.postValue(isEnabled)
                _globalPauseState.postValue(Resource.success(isEnabled))

                // The Action value is "Resume" when isEnabled is true and "Stop" when it is false.
                analyticsProvider.log(
                    Event.Builder(eventName = "Global Pause")
                        .keyValue(key = "Action", if (isEnabled) "Resume" else "Stop")
                        .build()
                )
                Result.success(isEnabled)
            } else {
                _globalPauseState.postValue(
                    Resource.error(errorMessageResId = R.string.global_pause_error_message)
                )
                // Posts the inverse of the request, so a failed request to enable posts false.
                _isGlobalPauseEnabled.postValue(!isEnabled)
                Result.failure(Exception("Unable to toggle global pause switch"))
            }
        } catch (exception: Exception) {
            _globalPauseState.postValue(
                Resource.error(errorMessageResId = R.string.global_pause_error_message)
            )
            // Exceptions get the same inverse post and are returned as a failed Result, not
            // rethrown.
            _isGlobalPauseEnabled.postValue(!isEnabled)
            Timber.e(exception, "Toggle Global Pause switch failed: $exception")
            Result.failure(exception)
        }
    }

    /**
     * Returns no value; callers observe the result through the LiveData streams.
     */
    suspend fun fetchGlobalPauseState() = withContext(dispatchers.io) {
        _globalPauseState.postValue(Resource.loading())
        try {
            val globalPauseSetting = globalPauseService.getGlobalPauseSetting(
                orgId = groupRepository.getSelectedGroupCustomer()?.id ?: -1,
                token = userRepository.getAccessToken() ?: "-1"
            ).data

            _globalPauseState.postValue(
                Resource.success(globalPauseSetting.isGlobalPauseOn.toBoolean())
            )
            _isGlobalPauseEnabled.postValue(globalPauseSetting.isGlobalPauseOn.toBoolean())
        } catch (e: Exception) {
            // Only globalPauseState reports the error; isGlobalPauseEnabled keeps its last value.
            _globalPauseState.postValue(
                Resource.error(errorMessageResId = R.string.global_pause_status_error_message)
            )
        }
    }
}
