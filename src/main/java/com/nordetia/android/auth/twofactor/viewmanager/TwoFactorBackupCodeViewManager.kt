/*
 * Runs the code-entry step of two-factor login: verify shows a loading indicator, sends the code
 * on the IO scheduler and comes back to the main-thread scheduler to publish a finish-login or
 * error event. Two private MutableLiveData fields back read-only LiveData views. handleException
 * turns each failure into an error event, and cleanUp releases the subscriptions that verify adds.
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
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Scheduler

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxCompletable

import timber.log.Timber

class TwoFactorBackupCodeViewManager @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val disposableManager: SproutDisposableManager,
    @param:RxModule.IOScheduler private val ioScheduler: Scheduler,
    @param:RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) {

    private val _uiErrorEventLiveData = MutableLiveData<Event<LoginErrorUIEvent>>()
    val uiErrorEventLiveData: LiveData<Event<LoginErrorUIEvent>> = _uiErrorEventLiveData

    private val _uiEventLiveData = MutableLiveData<Event<LoginUIEvent>>()
    val uiEventLiveData: LiveData<Event<LoginUIEvent>> = _uiEventLiveData

    fun cleanUp() {
        disposableManager.disposeAndDiscard()
    }

    /**
     * LiveData.value may only be set on the main thread, so verify must be called there. The
     * loading event is posted before the login request starts.
     */
    fun verify(backupCode: String){
        _uiEventLiveData.value = LoginUIEvent.ToggleLoadingIndicator(true).toEvent()
        // getOrThrow turns a failed result into a thrown exception, which ends the Completable
        // with an error and sends it to the second subscriber lambda.
        val disposable = rxCompletable {
            loginUseCase.loginWithBackupCode(backupCode).getOrThrow()
        }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .doOnComplete { analyticsProvider.log(AuthAnalyticsEvent.OauthLoginAnalyticsEvent) }
            .subscribe(
                {
                    // This runs on the main-thread scheduler after doOnComplete has logged the
                    // analytics event. The indicator is hidden before FinishLogin is posted.
                    _uiEventLiveData.value = LoginUIEvent.ToggleLoadingIndicator(false).toEvent()
                    _uiEventLiveData.value = LoginUIEvent.FinishLogin.toEvent()
                },
                {
                    Timber.e(it, "Login Error during 2FA.")
                    _uiEventLiveData.value = LoginUIEvent.ToggleLoadingIndicator(false).toEvent()
                    // For example, TwoFactorTempTokenExpiredException gives
                    // ShowTwoFactorCodeExpiredError, and any type not listed gives
                    // ShowGenericError.
                    handleException(it)
                }
            )
        // Each call adds a new subscription, so calling verify again while one request is pending
        // starts a second login request.
        disposableManager.add(disposable)
    }

    // --- Exception Handling --------------------------------------------------------------------
    private fun handleException(exception: Throwable) {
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
