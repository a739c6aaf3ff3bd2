/*
 * Runs the authenticator-code step of two-factor login. verify sends the code on the IO scheduler,
 * logs analytics on success, and publishes loading, finish-login or error events on the
 * main-thread scheduler. onClickUseBackupCode publishes a navigation event to the backup-code
 * screen instead. handleException picks the error event, and cleanUp releases every subscription
 * that verify has added to disposableManager.
 */
package com.nordetia.android.auth.twofactor.viewmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.auth.toEvent
import com.nordetia.android.auth.analytics.AuthAnalyticsEvent
import com.nordetia.android.auth.exception.LoginException
import com.nordetia.android.auth.repository.LoginUseCase
import com.nordetia.android.auth.view.event.LoginErrorUIEvent
import com.nordetia.android.auth.view.event.LoginUIEvent
import com.nordetia.android.auth.view.event.NavItem
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxCompletable

import timber.log.Timber

class TwoFactorViewManager @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val disposableManager: SproutDisposableManager,
    @param:RxModule.IOScheduler private val ioScheduler: Scheduler,
    @param:RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) {

    /**
     * Errors go on their own stream, apart from loading and navigation events, so the screen can
     * observe each kind separately.
     */
    private val _uiErrorEventLiveData = MutableLiveData<Event<LoginErrorUIEvent>>()
    val uiErrorEventLiveData: LiveData<Event<LoginErrorUIEvent>> = _uiErrorEventLiveData

    private val _uiEventLiveData = MutableLiveData<Event<LoginUIEvent>>()
    val uiEventLiveData: LiveData<Event<LoginUIEvent>> = _uiEventLiveData

    fun cleanUp() {
        disposableManager.disposeAndDiscard()
    }

    fun verify(code: String){
        // This is set on the calling thread before the request starts, so verify must run on the
        // main thread, as LiveData.value requires.
        _uiEventLiveData.value = LoginUIEvent.ToggleLoadingIndicator(true).toEvent()
        val disposable = rxCompletable {
            // The suspend call runs inside rxCompletable. A failed result rethrown by getOrThrow
            // ends the Completable with an error.
            loginUseCase.loginWithTwoFactorCode(code).getOrThrow()
        }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .doOnComplete { analyticsProvider.log(AuthAnalyticsEvent.OauthLoginAnalyticsEvent) }
            .subscribe(
                {
                    _uiEventLiveData.value = LoginUIEvent.ToggleLoadingIndicator(false).toEvent()
                    _uiEventLiveData.value = LoginUIEvent.FinishLogin.toEvent()
                },
                {
                    Timber.e(it, "Login Error during 2FA.")
                    // The indicator is hidden before the error event, so both failure and success
                    // leave the loading state off.
                    _uiEventLiveData.value = LoginUIEvent.ToggleLoadingIndicator(false).toEvent()
                    handleException(it)
                }
            )
        disposableManager.add(disposable)
    }

    fun onClickUseBackupCode(){
        // This only publishes a navigation event and does not cancel a verify request that is
        // still pending.
        _uiEventLiveData.value = LoginUIEvent.Navigate(NavItem.TwoFactorBackupCodeView).toEvent()
    }

    // --- Exception Handling --------------------------------------------------------------------
    private fun handleException(exception: Throwable) {
        // For example, TwoFactorCodeInvalidException gives ShowTwoFactorCodeInvalidError, while a
        // network failure falls to ShowGenericError.
        when (exception) {
            is LoginException.TwoFactorCodeInvalidException -> {
                _uiErrorEventLiveData.value = LoginErrorUIEvent.ShowTwoFactorCodeInvalidError.toEvent()
            }

            is LoginException.TwoFactorTempTokenExpiredException -> {
                _uiErrorEventLiveData.value = LoginErrorUIEvent.ShowTwoFactorCodeExpiredError.toEvent()
            }

            else -> {
                _uiErrorEventLiveData.value = LoginErrorUIEvent.ShowGenericError.toEvent()
            }
        }
    }
}
