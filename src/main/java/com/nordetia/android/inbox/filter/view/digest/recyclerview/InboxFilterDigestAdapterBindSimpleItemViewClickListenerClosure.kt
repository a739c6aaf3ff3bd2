/*
 * No-op zero-argument function object; calling it does nothing and returns Unit.
 */
package com.nordetia.android.inbox.filter.view.digest.recyclerview

internal object InboxFilterDigestAdapterBindSimpleItemViewClickListenerClosure : Function0<Unit> {
    override fun invoke() {}
}
