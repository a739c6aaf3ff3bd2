/*
 * Runs a multi-page onboarding flow: it builds the page order from global data permissions, picks
 * the next page on each call-to-action, collects notification choices and analytics, and signals
 * when onboarding should finish. onClickCallToAction walks pages in the same order that
 * onboardingViewsLiveData lists them. The notification setters only stage values on the shared
 * command, which is sent to the API when the user advances past the NOTIFICATIONS page. A single
 * analytics builder gathers data across calls and is built when the user closes or picks a final
 * action. Each Rx subscription goes to the disposable manager and is released in onCleared.
 */
package com.nordetia.android.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.db.model.MiscNavItem
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.models.SproutApiError
import com.nordetia.android.onboarding.analytics.OnboardingAnalyticsEvent
import com.nordetia.android.onboarding.di.OnboardingViewModelModule
import com.nordetia.android.onboarding.model.OnboardingEvent
import com.nordetia.android.onboarding.model.OnboardingView
import com.nordetia.android.onboarding.networking.BulkNotificationSettingsCommand
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject
import javax.inject.Inject
import timber.log.Timber

/**
 * The subject and both MutableLiveData instances are injected, not created here; the class writes
 * to them and exposes only read-only views below.
 */
class OnboardingViewModel @Inject constructor(
    val onboardingAnalyticsEventBuilder: OnboardingAnalyticsEvent.Builder,

    @OnboardingViewModelModule.ApiErrorSource
    private val _apiErrorSubject: Subject<SproutApiError>,
    @OnboardingViewModelModule.TranstionToPageSource
    private val _transitionToPageLiveData: MutableLiveData<Event<OnboardingView>>,
    @OnboardingViewModelModule.OnboardingEventSource
    private val _onboardingEventLiveData: MutableLiveData<Event<OnboardingEvent>>,

    @RxModule.IOScheduler
    private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler
    private val mainThreadScheduler: Scheduler,
    private val bulkNotificationSettingsCommand: BulkNotificationSettingsCommand,
    private val globalDataRepository: GlobalDataRepository,
    private val navigationRepository: NavigationRepository,
    private val disposableManager: SproutDisposableManager,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : ViewModel() {

    /**
     * Exposed as an Observable so observers can read API errors but cannot push into the subject.
     */
    val apiErrorObservable: Observable<SproutApiError> = _apiErrorSubject

    /**
     * Recomputed each time global data emits; distinctUntilChanged compares lists element by
     * element, so new GlobalData with the same permission result does not re-emit.
     */
    val onboardingViewsLiveData: LiveData<List<OnboardingView>> =
        globalDataRepository
            .globalDataLiveData
            .map { globalData: GlobalData ->
                mutableListOf<OnboardingView>().apply {
                    add(OnboardingView.WELCOME)
                    if (globalData.permissionHelper.canConnectProfiles()) {
                        // index equals the current size, so this appends: after WELCOME the size
                        // is 1, giving 5 pages with profile connection or 4 without.
                        val index = size
                        add(index, OnboardingView.PROFILE_CONNECTION)
                    }
                    add(OnboardingView.SUMMARY)
                    add(OnboardingView.NOTIFICATIONS)
                    add(OnboardingView.ALL_SET)
                }.toList()
            }
            .distinctUntilChanged()

    val transitionToPageLiveData: LiveData<Event<OnboardingView>> = _transitionToPageLiveData

    val onboardingEventLiveData: LiveData<Event<OnboardingEvent>> = _onboardingEventLiveData

    /**
     * Disposing first stops pending subscriptions from writing to LiveData or logging after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    /**
     * Records which page was closed, logs the built event, then always emits Finish; EMPTY or any
     * other page records nothing page-specific but is still logged and finished.
     */
    fun onClickClose(currentPage: OnboardingView) {
        when(currentPage) {
            OnboardingView.WELCOME -> onboardingAnalyticsEventBuilder.closedWelcome()
            OnboardingView.PROFILE_CONNECTION -> onboardingAnalyticsEventBuilder.closedProfileConnection()
            OnboardingView.SUMMARY -> onboardingAnalyticsEventBuilder.closedOverview()
            OnboardingView.NOTIFICATIONS -> onboardingAnalyticsEventBuilder.closedNotificationConfig()
            OnboardingView.ALL_SET -> onboardingAnalyticsEventBuilder.closedAllSet()
            else -> Unit
        }
        onboardingAnalyticsEventBuilder.completeClose()
        val event = onboardingAnalyticsEventBuilder.build()
        analyticsProvider.log(event)
        _onboardingEventLiveData.value = Event(OnboardingEvent.Finish)
    }

    /**
     * Each of these setters sets the choice on the command and mirrors it into analytics; nothing
     * reaches the API until enableNotificationsToApi runs.
     */
    fun setReceivePrivateMessages(enable: Boolean) {
        bulkNotificationSettingsCommand.setReceivePrivateMessages(enable)
        onboardingAnalyticsEventBuilder.privateMessages(enable)
    }

    fun setReceivePublicMessages(enable: Boolean) {
        bulkNotificationSettingsCommand.setReceivePublicMessages(enable)
        onboardingAnalyticsEventBuilder.publicMessages(enable)
    }

    fun setReceiveTasks(enable: Boolean) {
        bulkNotificationSettingsCommand.setReceiveTasks(enable)
        onboardingAnalyticsEventBuilder.tasks(enable)
    }

    fun setReceiveMessageApproval(enable: Boolean) {
        bulkNotificationSettingsCommand.setReceiveMessageApproval(enable)
        onboardingAnalyticsEventBuilder.messageApproval(enable)
    }

    /**
     * Takes only the first global data value, so the permission check uses the state at click
     * time, and emits the next page wrapped in an Event.
     */
    fun onClickCallToAction(currentPage: OnboardingView) {
        val observable = globalDataRepository.globalDataObservable()
        val disposable = observable.firstOrError()
            .flatMap { globalData: GlobalData ->
                when (currentPage) {
                    // Mirrors the optional insertion in onboardingViewsLiveData, so WELCOME skips
                    // to SUMMARY when profiles cannot be connected.
                    OnboardingView.WELCOME ->
                        if (globalData.permissionHelper.canConnectProfiles()) {
                            OnboardingView.PROFILE_CONNECTION.toSingle()
                        } else {
                            OnboardingView.SUMMARY.toSingle()
                        }
                    OnboardingView.PROFILE_CONNECTION ->
                        OnboardingView.SUMMARY.toSingle()
                    OnboardingView.SUMMARY ->
                        OnboardingView.NOTIFICATIONS.toSingle()
                    OnboardingView.NOTIFICATIONS -> {
                        // Started as a side effect with its own subscription; the move to ALL_SET
                        // happens at once and does not wait for the request or its failure.
                        enableNotificationsToApi()
                        OnboardingView.ALL_SET.toSingle()
                    }
                    else ->
                        OnboardingView.EMPTY.toSingle()
                }
            }.subscribe(
                { onboardingView -> _transitionToPageLiveData.value = Event(onboardingView) },
                { error ->
                    Timber.e(error, "Failed to get next page in onboarding...")
                    // Lookup errors give EMPTY, the same page the else branch gives for ALL_SET or
                    // EMPTY.
                    _transitionToPageLiveData.value = Event(OnboardingView.EMPTY)
                }
            )

        // Registered so onCleared can dispose it if the user leaves before global data arrives.
        disposableManager.add(disposable)
    }

    /**
     * Leaves the page unchanged and hands profile connection to whoever observes the event.
     */
    fun onClickProfileConnection() {
        _onboardingEventLiveData.value = Event(OnboardingEvent.StartProfileConnection)
    }

    /**
     * Selects Inbox for the current customer and group, using the first global data value.
     */
    fun onClickAllSetInbox() {
        val disposable = globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                navigationRepository.selectNavigationItemCompletable(
                    customerId = globalData.currentCustomerId,
                    groupId = globalData.currentGroupId,
                    navType = MainNavigationItemDTO.Type.Inbox()
                )
            }.doOnComplete {
                // This doOnComplete sits before observeOn, so the log runs on the thread where the
                // completable finishes, and only on success.
                val event = onboardingAnalyticsEventBuilder.completeInbox().build()
                analyticsProvider.log(event)
            }.subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { _onboardingEventLiveData.value = Event(OnboardingEvent.Finish) },
                { error ->
                    Timber.e(error, "Failed to set Inbox destination after completing onboarding.")
                    // Finish is emitted on failure too, so onboarding always ends; only the
                    // analytics event depends on success.
                    _onboardingEventLiveData.value = Event(OnboardingEvent.Finish)
                }
            )
        disposableManager.add(disposable)
    }

    fun onClickAllSetCompose() {
        val disposable = navigationRepository
            .setMiscNavItemCompletable(MiscNavItem.Compose())
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .doOnComplete {
                // Placed after observeOn, so logging runs on the main thread scheduler and only
                // when the nav item was set.
                val event = onboardingAnalyticsEventBuilder.completeCompose().build()
                analyticsProvider.log(event)
            }.subscribe(
                { _onboardingEventLiveData.value = Event(OnboardingEvent.Finish) },
                { error ->
                    Timber.e(error, "Failed to set compose destination after completing onboarding.")
                    // As with Inbox, a failure still finishes onboarding, just without the
                    // analytics event.
                    _onboardingEventLiveData.value = Event(OnboardingEvent.Finish)
                }
            )
        disposableManager.add(disposable)
    }

    private fun enableNotificationsToApi() {
        val disposable = globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                bulkNotificationSettingsCommand.let {
                    // Tokens come from the first global data value, so they are set right before
                    // the request is built from the staged settings.
                    it.setAccessToken(globalData.accessToken)
                    it.setDeviceToken(globalData.deviceToken)

                    it.getApiRequestCompletable(1)
                }
            }.subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                {},
                { error ->
                    Timber.e(error, "Failed to post bulk notifications to API...")
                    // Failures are converted and pushed to apiErrorObservable; the page transition
                    // already made is not undone.
                    val sproutApiError = SproutApiError.fromThrowable(error)
                    _apiErrorSubject.onNext(sproutApiError)
                }
            )

        disposableManager.add(disposable)
    }
}
