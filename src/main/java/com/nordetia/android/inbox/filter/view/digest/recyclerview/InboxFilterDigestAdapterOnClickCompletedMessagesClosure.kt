/*
 * No-op one-argument function object; it ignores its Boolean and returns Unit.
 */
package com.nordetia.android.inbox.filter.view.digest.recyclerview

internal object InboxFilterDigestAdapterOnClickCompletedMessagesClosure : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
