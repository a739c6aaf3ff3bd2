/*
 * Merges the UI event streams and the error event streams of three view managers into two LiveData
 * that the login flow screens observe. The ViewModel ties the managers to its own lifetime. Each
 * event from a source is re-emitted as event.copy(), not as the same instance.
 */
package com.nordetia.android.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.auth.twofactor.viewmanager.TwoFactorBackupCodeViewManager
import com.nordetia.android.auth.twofactor.viewmanager.TwoFactorViewManager
import com.nordetia.android.auth.view.event.LoginErrorUIEvent
import com.nordetia.android.auth.view.event.LoginUIEvent
import com.nordetia.android.auth.viewmanager.LoginViewManager
import com.nordetia.android.common.livedata.Event

import javax.inject.Inject

/**
 * Common [ViewModel] layer containing all [LiveData] the Login Flow will need to observe.
 */
class LoginViewModel @Inject constructor(
    val loginViewManager: LoginViewManager,
    val twoFactorViewManager: TwoFactorViewManager,
    val twoFactorBackupViewManager: TwoFactorBackupCodeViewManager
) : ViewModel() {
    /**
     * MediatorLiveData observes its sources only while it has an active observer, so events set
     * while no screen is observing are not forwarded as they happen.
     */
    private val _uiErrorEventLiveData: MediatorLiveData<Event<LoginErrorUIEvent>> =
        MediatorLiveData<Event<LoginErrorUIEvent>>().also {
            // With three sources feeding one mediator, the last event set among them is the one a
            // newly active observer sees.
            it.addSource(loginViewManager.uiErrorEventLiveData) { event -> it.value = event.copy() }
            it.addSource(twoFactorViewManager.uiErrorEventLiveData) { event -> it.value = event.copy() }
            it.addSource(twoFactorBackupViewManager.uiErrorEventLiveData) { event -> it.value = event.copy() }
        }
    val uiErrorEventLiveData: LiveData<Event<LoginErrorUIEvent>> = _uiErrorEventLiveData

    private val _uiEventLiveData: MediatorLiveData<Event<LoginUIEvent>> =
        MediatorLiveData<Event<LoginUIEvent>>().also {
            it.addSource(loginViewManager.uiEventLiveData) { event -> it.value = event.copy() }
            it.addSource(twoFactorViewManager.uiEventLiveData) { event -> it.value = event.copy() }
            it.addSource(twoFactorBackupViewManager.uiEventLiveData) { event -> it.value = event.copy() }
        }
    val uiEventLiveData: LiveData<Event<LoginUIEvent>> = _uiEventLiveData

    /**
     * Each manager is cleaned up here so its pending subscriptions end together with the
     * ViewModel.
     */
    override fun onCleared() {
        loginViewManager.cleanUp()
        twoFactorViewManager.cleanUp()
        twoFactorBackupViewManager.cleanUp()
        super.onCleared()
    }
}
