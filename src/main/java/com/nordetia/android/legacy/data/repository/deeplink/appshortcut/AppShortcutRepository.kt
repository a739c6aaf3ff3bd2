/*
 * Suspending contract that takes an app shortcut id and returns nothing.
 */
package com.nordetia.android.legacy.data.repository.deeplink.appshortcut

interface AppShortcutRepository {
    suspend fun handleAppShortcut(shortcut: String)
}
