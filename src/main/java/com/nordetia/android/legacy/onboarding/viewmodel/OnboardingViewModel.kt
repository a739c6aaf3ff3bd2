/*
 * Runs an onboarding flow: it picks the next page, posts finish and profile-connection events,
 * stores notification choices and logs analytics. Click handlers are the entry points. Page
 * changes are worked out from a snapshot of global data through an Rx single, and each result is
 * posted as an Event on transitionToPageLiveData. One analytics builder collects the user's
 * choices across the whole flow and is built and logged when the flow ends. Notification toggles
 * are held on the bulk command until the notifications page is left. Failures from the API call
 * flow into apiErrorSharedFlow, which a caller can hand back through
 * subscribeToNetworkErrorSource.
 */
package com.nordetia.android.legacy.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.api.NetworkErrorHelper
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.device.DeviceRepository
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.models.SproutApiError
import com.nordetia.android.legacy.onboarding.analytics.OnboardingAnalyticsEvent
import com.nordetia.android.legacy.onboarding.model.OnboardingEvent
import com.nordetia.android.legacy.onboarding.model.OnboardingView
import com.nordetia.android.legacy.onboarding.networking.BulkNotificationSettingsCommand
import com.nordetia.android.legacy.rx.SproutDisposableManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import timber.log.Timber

import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
        val onboardingAnalyticsEventBuilder: OnboardingAnalyticsEvent.Builder,
        private val bulkNotificationSettingsCommand: BulkNotificationSettingsCommand,
        private val globalDataRepository: GlobalDataRepository,
        permissionRepository: PermissionRepository,
        private val userRepository: UserRepository,
        private val deviceRepository: DeviceRepository,
        private val navigationRepository: NavigationRepository,
        private val disposableManager: SproutDisposableManager,
        private val analyticsProvider: Analytics.AnalyticsProvider,
        private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Field-injected rather than passed to the constructor, so it must be set before
     * subscribeToNetworkErrorSource runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var networkErrorHelper: NetworkErrorHelper

    /**
     * Created with no replay and no buffer, so an error emitted while nothing is collecting is
     * dropped, and emit suspends until every current collector has taken the value.
     */
    private val _apiErrorSharedFlow = MutableSharedFlow<SproutApiError>()
    val apiErrorSharedFlow = _apiErrorSharedFlow.asSharedFlow()

    private val _transitionToPageLiveData = MutableLiveData<Event<OnboardingView>>()

    private val _onboardingEventLiveData = MutableLiveData<Event<OnboardingEvent>>()

    val transitionToPageLiveData = _transitionToPageLiveData as LiveData<Event<OnboardingView>>
    val onboardingEventLiveData = _onboardingEventLiveData as LiveData<Event<OnboardingEvent>>

    /**
     * distinctUntilChanged holds back emissions equal to the previous one, so observers only hear
     * of real changes; asLiveData collects the flow only while the LiveData has active observers.
     */
    val onboardingViewsLiveData = OnboardingViewModelSpecialInlinedMapClosure(permissionRepository.permissionsFlow)
            .distinctUntilChanged()
            .asLiveData()

    /**
     * Disposes the Rx subscriptions added by onClickCallToAction; coroutines in viewModelScope are
     * cancelled separately when the ViewModel is cleared.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    /**
     * Records which page was closed, marks the close as complete, then builds and logs the
     * accumulated event. EMPTY is logged the same way as ALL_SET.
     */
    fun onClickClose(currentPage: OnboardingView) {
        when (currentPage) {
            OnboardingView.WELCOME -> onboardingAnalyticsEventBuilder.closedWelcome()
            OnboardingView.PROFILE_CONNECTION -> onboardingAnalyticsEventBuilder.closedProfileConnection()
            OnboardingView.SUMMARY -> onboardingAnalyticsEventBuilder.closedOverview()
            OnboardingView.NOTIFICATIONS -> onboardingAnalyticsEventBuilder.closedNotificationConfig()
            OnboardingView.ALL_SET -> onboardingAnalyticsEventBuilder.closedAllSet()
            OnboardingView.EMPTY -> onboardingAnalyticsEventBuilder.closedAllSet()
        }
        onboardingAnalyticsEventBuilder.completeClose()
        analyticsProvider.log(onboardingAnalyticsEventBuilder.build())

        // Assigning value directly requires the main thread.
        _onboardingEventLiveData.value = Event(OnboardingEvent.Finish)
    }

    /**
     * Only stores the choice on the command and the analytics builder; nothing is sent until the
     * user moves on from the NOTIFICATIONS page.
     */
    fun setReceivePrivateMessages(enable: Boolean) {
        bulkNotificationSettingsCommand.setReceivePrivateMessages(enable)
        onboardingAnalyticsEventBuilder.privateMessages(enable)
    }

    fun setReceivePublicMessages(enable: Boolean) {
        bulkNotificationSettingsCommand.setReceivePublicMessages(enable)
        onboardingAnalyticsEventBuilder.publicMessages(enable)
    }

    fun setReceiveMessageApproval(enable: Boolean) {
        bulkNotificationSettingsCommand.setReceiveMessageApproval(enable)
        onboardingAnalyticsEventBuilder.messageApproval(enable)
    }

    fun onClickCallToAction(currentPage: OnboardingView) {
        // firstOrError takes one snapshot of global data; if the source completes without
        // emitting, the error branch sends the user to EMPTY.
        val disposable = globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap {
                    // Example: on WELCOME, when canConnectProfiles() is false, the flow skips
                    // PROFILE_CONNECTION and goes straight to SUMMARY. ALL_SET and EMPTY both fall
                    // to EMPTY.
                    val nextPage = when (currentPage) {
                        OnboardingView.WELCOME -> if (it.permissionHelper.canConnectProfiles()) {
                            OnboardingView.PROFILE_CONNECTION
                        } else {
                            OnboardingView.SUMMARY
                        }
                        OnboardingView.PROFILE_CONNECTION -> OnboardingView.SUMMARY
                        OnboardingView.SUMMARY -> OnboardingView.NOTIFICATIONS
                        OnboardingView.NOTIFICATIONS -> {
                            // Send the chosen notification settings in the background
                            viewModelScope.launch(
                                    dispatchers.io,
                                    block = OnboardingViewModelOnClickCallToActionDisposableNextPageClosure1x1(this)
                            )
                            // The launched job is not awaited, so the page moves to ALL_SET
                            // whatever the background work's outcome, and each tap starts another
                            // job.
                            OnboardingView.ALL_SET
                        }
                        else -> OnboardingView.EMPTY
                    }
                    nextPage.toSingle()
                }
                .subscribe({ nextPage ->
                    _transitionToPageLiveData.value = Event(nextPage)
                }, { e ->
                    Timber.e(e, "Failed to get next page in onboarding...")
                    _transitionToPageLiveData.value = Event(OnboardingView.EMPTY)
                })
        // Kept so onCleared can dispose a lookup that is still running.
        disposableManager.add(disposable)
    }

    fun onClickProfileConnection() {
        _onboardingEventLiveData.value = Event(OnboardingEvent.StartProfileConnection)
    }

    /**
     * Suspends for global data so the inbox is selected for the current customer and group before
     * the completion event is logged and Finish is posted.
     */
    fun onClickAllSetInbox(): Job = viewModelScope.launch {
        val globalData = globalDataRepository.getGlobalData()
        navigationRepository.selectNavigationItem(
                globalData.currentCustomerId,
                globalData.currentGroupId,
                MainNavigationItemDTO.Type.Inbox()
        )

        analyticsProvider.log(onboardingAnalyticsEventBuilder.completeInbox().build())
        _onboardingEventLiveData.value = Event(OnboardingEvent.Finish)
    }

    /**
     * Sets the compose item before logging and finishing, so the destination is already chosen
     * when Finish is observed.
     */
    fun onClickAllSetCompose(): Job = viewModelScope.launch {
        navigationRepository.setMiscNavItem(MiscNavItem.Compose())
        analyticsProvider.log(onboardingAnalyticsEventBuilder.completeCompose().build())
        _onboardingEventLiveData.value = Event(OnboardingEvent.Finish)
    }

    internal suspend fun enableNotificationsToApi() {
        // Both tokens must be on the command before the request; a missing Firebase token is sent
        // as an empty string.
        bulkNotificationSettingsCommand.setAccessToken(userRepository.getAccessToken())
        bulkNotificationSettingsCommand.setDeviceToken(deviceRepository.getFirebaseToken().orEmpty())
        // Any exception from the request is logged, converted to a SproutApiError and emitted
        // instead of being thrown, so the caller's coroutine does not fail.
        try {
            bulkNotificationSettingsCommand.requestOnThisThread(1)
        } catch (e: Exception) {
            Timber.e("Failed to post bulk notifications to API... $e")
            _apiErrorSharedFlow.emit(SproutApiError.fromThrowable(e))
        }
    }

    fun subscribeToNetworkErrorSource(apiErrorFlow: SharedFlow<SproutApiError>) {
        // Each call starts its own collection in viewModelScope, so calling it twice subscribes
        // twice; the collection lasts until the ViewModel is cleared.
        viewModelScope.launch {
            networkErrorHelper.subscribeToErrorSource(apiErrorFlow)
        }
    }
}
