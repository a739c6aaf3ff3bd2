/*
 * Declares operations that take an incoming deeplink Uri, a shared-intent Bundle or an
 * app-shortcut mode string, each returned as an RxJava Completable that reports only completion or
 * error.
 */
package com.nordetia.android.data.repository.deeplink

import android.net.Uri
import android.os.Bundle
import io.reactivex.Completable

interface DeeplinkRepository {

    fun handleDeeplinkCompletable(uri: Uri): Completable
    fun handleShareIntentCompletable(sharedIntentData: Bundle): Completable
    fun handleAppShortcutCompletable(shortcutMode: String): Completable
    /**
     * These three prepare methods take the same three input kinds as the handle methods, but the
     * interface itself enforces no call order between them.
     */
    fun prepareAppBeforeInitializationForDeeplinkCompletable(deeplinkData: Uri): Completable
    fun prepareAppBeforeInitializationForAppShortcutCompletable(appShortcut: String): Completable
    fun prepareAppBeforeInitializationForShareIntentCompletable(shareIntentData: Bundle): Completable
    fun handleOnboardingIfNeededCompletable(): Completable
}
