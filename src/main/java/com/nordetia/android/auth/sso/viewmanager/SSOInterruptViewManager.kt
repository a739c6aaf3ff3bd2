/*
 * Drives the SSO interrupt screen. Continue reads the user's IdP UUID from global data, asks the
 * SSO repository to re-initiate login with it, and then hides the loading indicator and emits
 * NavigateToIdp. A failure anywhere in that chain logs the user out instead. The subscription goes
 * to the disposable manager so that cleanUp can dispose it.
 */
package com.nordetia.android.auth.sso.viewmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.application.RxModule
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.auth.sso.repository.SSORepository
import com.nordetia.android.auth.sso.view.SSOUIEvent
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class SSOInterruptViewManager @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val repository: SSORepository,
    private val authRepository: AuthRepository,
    private val disposableManager: SproutDisposableManager,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) {

    private val _uiEventLiveData = MutableLiveData<Event<SSOUIEvent>>()
    val uiEventLiveData: LiveData<Event<SSOUIEvent>> = _uiEventLiveData

    fun cleanUp() {
        disposableManager.disposeAndDiscard()
    }

    fun onClickContinue() {
        _uiEventLiveData.value = Event(SSOUIEvent.ToggleLoadingIndicator(true))
        // firstOrError takes only the first global data emission, so later updates do not start
        // another initiation. A source that completes without emitting fails here and falls
        // through to logout.
        val subscriptionMarker = globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalUserData ->
                val idpUUID = globalUserData.user.idp_uuid
                repository.initiateIdpUUIDCompletable(idpUUID)
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                _uiEventLiveData.value = Event(SSOUIEvent.ToggleLoadingIndicator(false))
                _uiEventLiveData.value = Event(SSOUIEvent.NavigateToIdp)
            }, { error ->
                Timber.e(error, "SSO Reauth Failed to re-initiate endpoint with email.")
                // Every failure, including missing global data or a repository error, ends in
                // logout rather than a retry.
                logout()
            })
        disposableManager.add(subscriptionMarker)
    }

    fun onClickLogout() {
        logout()
    }

    private fun logout() {
        authRepository.logoutAsync()
    }
}
