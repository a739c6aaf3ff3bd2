/*
 * Unwraps a label event through its contentIfNotHandled property, so the result depends on whether
 * the event was already handled.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.compose.domain.Label

class ComposeViewModelSpecialInlinedMapClosure30<I, O> : Function<I, O> {
    override fun apply(event: I): O {
        return (event as Event<Label>).contentIfNotHandled as O
    }
}
