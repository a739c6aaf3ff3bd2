/*
 * Keeps the web view's cookie store in step with a profile-connection session and reports progress
 * as ProfileSessionEvent values. initialize must run first: it writes the session cookie and
 * passes a start event to its callback. handleAuthUrlCallback then uses AuthData to spot a
 * finished connection, rewrites the cookies and pushes events that the UI reads through
 * sessionEventObservable.
 */
package com.nordetia.android.legacy.profileconnection.viewmodel

import android.webkit.CookieManager

import androidx.lifecycle.ViewModel

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.profileconnection.repository.ProfileConnectionRepository
import com.nordetia.android.legacy.rx.SproutDisposableManager

import io.reactivex.Observable
import io.reactivex.subjects.Subject

import javax.inject.Inject

import timber.log.Timber

class ProfileConnectionViewModel @Inject constructor(
    private val profileConnectionRepository: ProfileConnectionRepository,
    private val eventsSubject: Subject<ProfileSessionEvent>,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val groupRepository: GroupRepository,
    private val cookieManager: CookieManager,
    private val disposableManager: SproutDisposableManager
) : ViewModel() {

    internal val sessionEventObservable: Observable<ProfileSessionEvent> = eventsSubject

    /**
     * Both fields are written by initialize and read by handleAuthUrlCallback, which restores the
     * right cookie and page only after initialize has succeeded.
     */
    private var sessionCookie = ""
    private var sessionUrl = ""

    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        // Flush runs only once the asynchronous removal reports back, so the emptied store is what
        // gets persisted.
        cookieManager.removeAllCookies {
            cookieManager.flush()
        }
        super.onCleared()
    }

    suspend fun initialize(callback: (ProfileSessionEvent) -> Unit) {
        try {
            val groupId = groupRepository.getSelectedGroupId() ?: -1
            sessionUrl = "$SESSION_URL$groupId"
            val sessionId = profileConnectionRepository.getProfileSessionId()
            val sessionUrl = "$SESSION_URL$groupId"
            val domainUrl = SproutApiCommand.BASE_URL.substringAfter("https://app.")

            // remove quotation characters, because setCookie method won't work if cookie is wrapped in a quotation.
            sessionCookie =
                "sprout-session=$sessionId; path=/; domain=$domainUrl;".replace("\"", "")

            // The start event is sent from setCookie's completion callback, whatever its Boolean
            // result, so the session page is not requested before the write finishes.
            cookieManager.setCookie(COOKIE_URL, sessionCookie) {
                Timber.d("Sprout Cookies session start: ${cookieManager.getCookie(COOKIE_URL)}")
                callback(ProfileSessionEvent.StartSessionEvent(sessionUrl))
            }
        } catch (e: Exception) {
            // Any failure falls back to the default no-connection error snackbar.
            Timber.e(e, "Failed to get session id for profile connection session...")
            callback(ProfileSessionEvent.DisplayErrorMessageEvent())
        }
    }

    internal fun handleAuthUrlCallback(url: String) {
        val authData = AuthData(url)

        authData.analyticsEvent?.let {
            analyticsProvider.log(it)
            val cookie = cookieManager.getCookie(COOKIE_URL)
            // Clear cookies, then restore the previous cookies and the session cookie
            cookieManager.removeAllCookies {
                // The restores run inside the removal's callback so they cannot race the removal.
                cookie?.split(";")?.forEach { cookieManager.setCookie(COOKIE_URL, it.trim()) }
                // Because it is written after the restored cookies, the current session cookie
                // replaces any stale same-named copy from the snapshot.
                cookieManager.setCookie(COOKIE_URL, sessionCookie) {
                    cookieManager.flush()

                    // The success message comes first, then a reload of the session URL that
                    // initialize set.
                    eventsSubject.onNext(ProfileSessionEvent.ShowProfileConnectionSuccessMessage())
                    eventsSubject.onNext(ProfileSessionEvent.StartSessionEvent(sessionUrl))
                }
            }
        }
    }

    companion object {
        val COOKIE_URL = SproutApiCommand.BASE_URL
        val SESSION_URL = SproutApiCommand.BASE_URL + "/mobile/profileconnect/?gid="
    }
}
