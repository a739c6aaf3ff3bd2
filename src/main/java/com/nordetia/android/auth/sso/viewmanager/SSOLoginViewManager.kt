/*
 * Starts email-based SSO login. The click shows a loading indicator and runs the repository's
 * initiate completable on the IO scheduler. Back on the main thread, it hides the indicator and
 * emits NavigateToIdp on success, or only hides the indicator on failure.
 */
package com.nordetia.android.auth.sso.viewmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.application.RxModule
import com.nordetia.android.auth.sso.repository.SSORepository
import com.nordetia.android.auth.sso.view.SSOUIEvent
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class SSOLoginViewManager @Inject constructor(
    private val repository: SSORepository,
    private val disposableManager: SproutDisposableManager,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) {

    private val _uiEventLiveData = MutableLiveData<Event<SSOUIEvent>>()
    val uiEventLiveData: LiveData<Event<SSOUIEvent>> = _uiEventLiveData

    /**
     * Exposes the repository's LiveData directly, so any error message shown comes from the
     * repository and not from the failure branch below.
     */
    val uiErrorLiveData: LiveData<Event<SSOUIEvent>> = repository.errorLiveData

    fun cleanUp() {
        disposableManager.disposeAndDiscard()
    }

    fun onClickLogin(email: String) {
        _uiEventLiveData.value = Event(SSOUIEvent.ToggleLoadingIndicator(true))

        // The email is passed on unchanged, and empty or malformed input is left to the
        // repository. Each click starts a separate subscription, so repeated clicks can run
        // several initiations at once, each tracked by the disposable manager.
        val subscriptionMarker = repository.initiateCompletable(email)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                _uiEventLiveData.value = Event(SSOUIEvent.ToggleLoadingIndicator(false))
                _uiEventLiveData.value = Event(SSOUIEvent.NavigateToIdp)
            }, { error ->
                Timber.e(error, "SSO Failed")
                // On failure the error is only logged and the indicator hidden, with no
                // navigation.
                _uiEventLiveData.value = Event(SSOUIEvent.ToggleLoadingIndicator(false))
            })
        disposableManager.add(subscriptionMarker)
    }
}
