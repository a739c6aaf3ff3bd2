/*
 * Declares suspend operations for three kinds of app entry: deeplink Uris, app shortcut strings
 * and share-intent Bundles, each with its own prepare method and handle method, plus an onboarding
 * check.
 */
package com.nordetia.android.legacy.data.repository.deeplink

import android.net.Uri
import android.os.Bundle

interface DeeplinkRepository {
    suspend fun handleOnboardingIfNeeded()
    suspend fun prepareAppBeforeInitializationForDeeplink(deeplinkData: Uri)
    suspend fun handleDeeplink(uri: Uri)

    suspend fun prepareAppBeforeInitializationForAppShortcut(appShortcut: String)
    suspend fun handleAppShortcut(shortcutMode: String)

    suspend fun prepareAppBeforeInitializationForShareIntent(shareIntentData: Bundle)
    suspend fun handleShareIntent(sharedIntentData: Bundle)
}
