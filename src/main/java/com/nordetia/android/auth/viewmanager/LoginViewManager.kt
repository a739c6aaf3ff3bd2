/*
 * Runs the email and password login off the main thread and turns its result into one-shot UI and
 * error events exposed as read-only LiveData. login() shows the loading indicator, runs the
 * suspending use case inside an Rx Completable on the IO scheduler and returns to the main thread.
 * There it hides the indicator and either emits FinishLogin or passes the failure to
 * handleException. Each subscription is held by the disposable manager, so cleanUp() is what stops
 * login work that is still pending.
 */
package com.nordetia.android.auth.viewmanager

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

class LoginViewManager @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val disposableManager: SproutDisposableManager,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) {
    private val _uiErrorEventLiveData: MutableLiveData<Event<LoginErrorUIEvent>> = MutableLiveData()
    val uiErrorEventLiveData: LiveData<Event<LoginErrorUIEvent>> = _uiErrorEventLiveData

    private val _uiEventLiveData: MutableLiveData<Event<LoginUIEvent>> = MutableLiveData()
    val uiEventLiveData: LiveData<Event<LoginUIEvent>> = _uiEventLiveData

    fun cleanUp() {
        // Disposes every subscription added by login(); a result that arrives after this no longer
        // reaches the LiveData.
        disposableManager.disposeAndDiscard()
    }

    fun login(email: String, password: String) {
        // The value is assigned with setValue, so login() must be called on the main thread.
        _uiEventLiveData.value = LoginUIEvent.ToggleLoadingIndicator(true).toEvent()

        val disposable = rxCompletable {
            // getOrThrow rethrows a failed result, which makes the Completable error and reach the
            // error callback instead of completing.
            loginUseCase.login(email, password).getOrThrow()
        }
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .doOnComplete {
                // Runs only on success, before the subscriber's completion callback.
                analyticsProvider.log(AuthAnalyticsEvent.OauthLoginAnalyticsEvent)
            }
            .subscribe(
                {
                    _uiEventLiveData.value = LoginUIEvent.ToggleLoadingIndicator(false).toEvent()
                    // Both values are set back to back on the main thread; active observers
                    // receive each one because setValue dispatches synchronously.
                    _uiEventLiveData.value = Event(LoginUIEvent.FinishLogin)
                },
                { e ->
                    Timber.e(e, "Login Error occurred")
                    _uiEventLiveData.value = LoginUIEvent.ToggleLoadingIndicator(false).toEvent()
                    // The indicator is hidden first, so every failure path leaves it off before
                    // any error or navigation event.
                    handleException(e)
                })
        // Registering the disposable lets cleanUp() cancel an in-flight login.
        disposableManager.add(disposable)
    }

    fun onClickLoginSSO() {
        _uiEventLiveData.value = Event(LoginUIEvent.Navigate(NavItem.SSOView))
    }

    fun noInternet() {
        _uiErrorEventLiveData.value = LoginErrorUIEvent.ShowNoInternetError.toEvent()
    }

    /**
     * A rate-limit failure goes to the error stream. A required two-factor code is not shown as an
     * error: it navigates on the UI stream. Any other throwable shows the generic error.
     */
    private fun handleException(exception: Throwable) {
        when(exception) {
            is LoginException.LoginRateLimitException -> {
                _uiErrorEventLiveData.value = LoginErrorUIEvent.ShowRateLimitError.toEvent()
            }
            is LoginException.TwoFactorCodeRequiredException -> {
                _uiEventLiveData.value = LoginUIEvent.Navigate(NavItem.TwoFactorCodeView).toEvent()
            }
            else -> {
                _uiErrorEventLiveData.value = LoginErrorUIEvent.ShowGenericError.toEvent()
            }
        }
    }
}
