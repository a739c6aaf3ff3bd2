/*
 * A singleton for session flow. Logout sends DeleteAllData and then Logout on the global event
 * bus, finishes the analytics session and opens the login screen. SSO state is only an expiry time
 * held in a field of this instance; callers set it and then query it. Re-authentication opens the
 * SSO screen from the Application context.
 */
package com.nordetia.android.legacy.auth.repository

import android.app.Application
import android.content.Intent

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.auth.sso.view.SSOActivity
import com.nordetia.android.legacy.auth.view.LoginActivity
import com.nordetia.android.legacy.data.eventbus.GlobalEvent
import com.nordetia.android.legacy.data.eventbus.GlobalEventBus

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime
import org.joda.time.Minutes

@Singleton
class AuthRepository @Inject constructor(
    private val context: Application,
    private val globalEventBus: GlobalEventBus
) {
    private var ssoSession: SSOSession? = null
    private data class SSOSession(val expiration: DateTime)

    /**
     * The two events are emitted in a fixed order, DeleteAllData before Logout.
     */
    suspend fun logout() {
        with (globalEventBus) {
            emit(GlobalEvent.DeleteAllData)
            emit(GlobalEvent.Logout)
        }
        Analytics.finishSession()
        startLoginFlow()
    }

    /**
     * This variant is not a suspend function, so it can be called outside a coroutine; it uses
     * emitAsync for the same two events.
     */
    fun logoutAsync() {
        with (globalEventBus) {
            emitAsync(GlobalEvent.DeleteAllData)
            emitAsync(GlobalEvent.Logout)
        }
        Analytics.finishSession()
        startLoginFlow()
    }

    /**
     * Control the SSO state
     */
    fun isSSOSession() = ssoSession != null

    /**
     * Returns false when no session is set or when its expiry is not after now.
     */
    fun isSSOSessionActive() = ssoSession?.expiration?.isAfterNow ?: false

    /**
     * minutesBetween truncates, so an expiry 5m59s away gives 5 and returns true, while 6m away
     * gives 6 and returns false.
     */
    fun isSSOExpiringSoon() = isSSOSession() && isSSOSessionActive() && Minutes.minutesBetween(DateTime.now(), ssoSession!!.expiration).minutes <= 5

    /**
     * The value is read as epoch milliseconds and replaces any earlier session.
     */
    fun setSSOSession(expiration: Long) {
        val time = DateTime(expiration)
        ssoSession = SSOSession(time)
    }

    fun startSSOReAuthFlow() {
        // NEW_TASK is required because context is the Application, not an Activity.
        val intent = SSOActivity.getSSOReAuthIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Start Login Flow
     */
    private fun startLoginFlow(){
        // CLEAR_TASK with NEW_TASK empties the existing task, so Back cannot return to earlier
        // screens. NO_HISTORY drops LoginActivity from the stack once it is left.
        val intent = Intent(context, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_HISTORY)
        context.startActivity(intent)
    }
}
