/*
 * Decides whether FullStory session recording should run and drives its lifecycle.
 * isFullStoryEnabled ANDs the remote-config main switch with a per-customer check built from user,
 * group, hosting region and remote-config id lists. start registers a ready listener and then
 * restarts recording. When the session is ready, onReady sends the session URL to Crashlytics and
 * analytics and tags the user. endSession shuts recording down and unregisters the URL from
 * analytics.
 */
package com.nordetia.android.legacy.fullstory

import com.fullstory.FS
import com.fullstory.FSOnReadyListener
import com.fullstory.FSSessionData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.domain.GetIsHostingRegionEUUseCase
import com.nordetia.android.core.featureflags.data.RemoteConfigManager
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.user.UserRepository
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

@Singleton
class FullstoryManager @Inject constructor(
    val remoteConfigManager: RemoteConfigManager,
    val userRepository: UserRepository,
    val groupRepository: GroupRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val getIsHostingRegionEUUseCase: GetIsHostingRegionEUUseCase
){
    private fun setReadyListener(listener: FSOnReadyListener) = FS.setReadyListener(listener)

    suspend fun onReady(sessionData: FSSessionData) {
        val sessionUrl = FS.getCurrentSessionURL()
        Timber.d("FullstoryManager:: SessionURL is: $sessionUrl")
        // If no URL is available, Crashlytics gets an empty string.
        FirebaseCrashlytics.getInstance().apply { setCustomKey("FSSessionURL", sessionUrl.orEmpty()) }
        // User variables are set before the URL is sent to analytics.
        configureUserVariables()
        analyticsProvider.logFullStorySessionURL(sessionUrl!!)
    }

    private fun startSession()  {
        Timber.d("Fullstory session started!")

        FS.restart()
    }

    fun endSession() {
        Timber.d("Fullstory session ended!")
        FS.shutdown()
        analyticsProvider.unRegisterFullStorySessionURL()
    }

    fun start(listener: FSOnReadyListener) {
        // The listener is set before the restart, so it is in place when the restarted session
        // becomes ready.
        setReadyListener(listener)
        startSession()
    }

    fun isFullstoryOn(): StateFlow<Boolean> = remoteConfigManager.fullStoryMainFlow

    suspend fun isCustomerEnabled(): Flow<Boolean> {
        val isHostingRegionEU = getIsHostingRegionEUUseCase()
        // With no selected customer the id is -1, which matches a list only if that list holds -1.
        val selectedCustomerId = groupRepository.getSelectedGroupCustomer()?.id ?: -1
        val isLoggedIn = userRepository.isLoggedIn()
        val isNonSproutUser = !userRepository.isSproutUser()
        val isNotHostingRegionEU = !isHostingRegionEU
        val isCustomerGroup = groupRepository.getSelectedGroup() is GroupDTO.CustomerGroup
        // Only these three flows stay live. The values above are taken once per call and do not
        // update later emissions.
        val fullStoryThrottle = remoteConfigManager.fullStoryThrottleFlow
        val fullStoryForbiddenIds = remoteConfigManager.fullStoryForbiddenCustomerIdFlow
        val fullStoryEnabledIds = remoteConfigManager.fullStoryEnabledCustomerIdFlow

        // Outside the EU, forbidden ids win over enabled ids. For example, customer 42 in
        // enabledIds only gives true regardless of login or throttle. Inside the EU the result is
        // always false.
        return combine(fullStoryThrottle, fullStoryForbiddenIds, fullStoryEnabledIds) { throttle, forbiddenIds, enabledIds ->
            if (isNotHostingRegionEU && selectedCustomerId !in forbiddenIds) {
                if(selectedCustomerId in enabledIds) {
                    Timber.d("Fullstory: EXPLICIT!")
                    return@combine true
                }

                Timber.d("Fullstory: PROD - $isLoggedIn $isNonSproutUser $isCustomerGroup $throttle")

                if (isLoggedIn && isNonSproutUser && isCustomerGroup && throttle) {
                    return@combine true
                }
            } else {
                Timber.d("Fullstory: FORBIDDEN!")
            }

            return@combine false
        }
    }

    suspend fun isFullStoryEnabled(): Flow<Boolean> {
        // combine emits only after both flows have emitted at least once.
        return isFullstoryOn().combine(isCustomerEnabled()) {a, b -> a && b}
    }

    private suspend fun configureUserVariables() {
        val userId = userRepository.getUser()?.id
        val customerId = groupRepository.getSelectedGroupCustomer()?.id
        // The id looks like "7_42", and a null id appears as the text "null".
        FS.setUserVars(hashMapOf("uid" to "${userId}_${customerId}" ))
    }
}
