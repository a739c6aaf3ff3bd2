/*
 * Does nothing when invoked, as a no-op Function0 callback.
 */
package com.nordetia.android.inbox.repository

internal object InboxRepositoryImplReloadCachedMessagesClosure : Function0<Unit> {
    override fun invoke() {
    }
}
