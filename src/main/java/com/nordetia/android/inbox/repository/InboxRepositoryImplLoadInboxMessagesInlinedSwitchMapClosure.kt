/*
 * Maps an InboxMessageDataSource to its dataLoadingState LiveData, a shape that
 * Transformations.switchMap accepts; any other input throws ClassCastException.
 */
package com.nordetia.android.inbox.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.nordetia.android.inbox.repository.paging.InboxMessageDataSource

class InboxRepositoryImplLoadInboxMessagesInlinedSwitchMapClosure : Function<Any, LiveData<*>> {
    override fun apply(input: Any): LiveData<*> {
        return (input as InboxMessageDataSource).dataLoadingState
    }
}
