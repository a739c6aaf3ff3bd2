/*
 * No-op zero-argument function object; calling it does nothing and returns Unit.
 */
package com.nordetia.android.inbox.filter.view.digest.recyclerview

internal object InboxFilterDigestAdapterOnClickSortByClosure : Function0<Unit> {
    override fun invoke() {}
}
