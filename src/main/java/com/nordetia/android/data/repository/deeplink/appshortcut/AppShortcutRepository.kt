/*
 * Contract for acting on an app shortcut string as a Completable.
 */
package com.nordetia.android.data.repository.deeplink.appshortcut

import io.reactivex.Completable

interface AppShortcutRepository {
    fun handleAppShortcutCompletable(shortcut: String): Completable
}
