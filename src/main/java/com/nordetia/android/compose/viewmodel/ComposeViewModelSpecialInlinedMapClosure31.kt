/*
 * Unwraps an event holding an optional Int through contentIfNotHandled; the result can be null.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.common.livedata.Event

class ComposeViewModelSpecialInlinedMapClosure31<I, O> : Function<I, O> {
    override fun apply(event: I): O {
        return (event as Event<Int?>).contentIfNotHandled as O
    }
}
