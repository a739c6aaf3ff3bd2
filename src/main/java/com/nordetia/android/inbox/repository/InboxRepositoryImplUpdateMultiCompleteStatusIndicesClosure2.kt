/*
 * Keeps indices of zero or above, dropping the -1 not-found result.
 */
package com.nordetia.android.inbox.repository

internal object InboxRepositoryImplUpdateMultiCompleteStatusIndicesClosure2 : Function1<Int, Boolean> {
    override fun invoke(index: Int): Boolean {
        return (index >= 0)
    }
}
