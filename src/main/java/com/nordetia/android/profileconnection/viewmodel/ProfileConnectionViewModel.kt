/*
 * Runs a web session for connecting social profiles. initialize fetches a session id, stores it as
 * a cookie and then tells the UI, through its callback, to load the session page for the selected
 * group. Each URL the page reaches is then passed to handleAuthUrlCallback. For a known callback
 * it logs analytics, rebuilds the cookies and pushes events onto the subject exposed as
 * sessionEventObservable. sessionUrl and sessionCookie are set by initialize and reused
 * afterwards, so initialize must run first or empty strings are used.
 */
package com.nordetia.android.profileconnection.viewmodel

import android.webkit.CookieManager

import androidx.lifecycle.ViewModel

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.profileconnection.repository.ProfileConnectionRepository
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Observable
import io.reactivex.subjects.Subject

import javax.inject.Inject

import timber.log.Timber

class ProfileConnectionViewModel @Inject constructor(
    private val repository: ProfileConnectionRepository,
    private val eventsSubject: Subject<ProfileSessionEvent>,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val groupRepository: GroupRepository,
    private val cookieManager: CookieManager,
    private val disposableManager: SproutDisposableManager
) : ViewModel() {
    companion object {
        const val SESSION_URL = "https://app.acme.example/mobile/profileconnect/?gid="
        const val COOKIE_URL = "https://app.acme.example"
    }

    /**
     * Empty until initialize succeeds.
     */
    private var sessionUrl : String = ""
    private var sessionCookie : String = ""

    internal val sessionEventObservable : Observable<ProfileSessionEvent> = eventsSubject

    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        // Cookie removal is asynchronous, so the flush that persists it runs in the removal
        // callback.
        cookieManager.removeAllCookies {
            cookieManager.flush()
        }
        super.onCleared()
    }

    suspend fun initialize(callback: (ProfileSessionEvent) -> Unit) {
        try {
            // Without a selected group the page URL ends in gid=-1.
            val groupId = groupRepository.getSelectedGroupId() ?: -1
            sessionUrl = SESSION_URL + groupId
            val sessionId = repository.getProfileSessionId()
            val fullFormedUrl = SESSION_URL + groupId
            // Every double quote is stripped from the whole string, so an id returned as "abc"
            // becomes abc in the cookie.
            sessionCookie = "sprout-session=$sessionId; path=/; domain=.acme.example;"
                .replace("\"", "")
            // The start event fires only once the cookie is stored, so the page loads with the
            // session.
            cookieManager.setCookie(COOKIE_URL, sessionCookie){
                Timber.d("Acme Cookies session start")
                callback(ProfileSessionEvent.StartSessionEvent(fullFormedUrl))
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to get session id for profile connection session...")
            callback(ProfileSessionEvent.DisplayErrorMessageEvent())
        }
    }

    internal fun handleAuthUrlCallback(url: String) {
        val authData = AuthData(url)
        authData.analyticsEvent?.let {
            analyticsProvider.log(it)
            // Clear all cookies, then set the previous cookies and the session cookie again
            val allCookies = cookieManager.getCookie(COOKIE_URL)
            cookieManager.removeAllCookies{
                // getCookie gives name=value pairs joined by ";". Each pair is trimmed and set
                // again, without path or domain attributes.
                allCookies?.split(";")?.forEach { cookieManager.setCookie(COOKIE_URL, it.trim()) }
                cookieManager.setCookie(COOKIE_URL, sessionCookie){
                    // The events are emitted after the flush, so the reloaded page sees the
                    // rebuilt cookies: first the success message, then a restart at the stored
                    // session URL.
                    cookieManager.flush()
                    eventsSubject.onNext(ProfileSessionEvent.ShowProfileConnectionSuccessMessage())
                    eventsSubject.onNext(ProfileSessionEvent.StartSessionEvent(sessionUrl))
                }
            }
        }
    }
}
