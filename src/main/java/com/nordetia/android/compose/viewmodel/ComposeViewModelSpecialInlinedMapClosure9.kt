/*
 * Passes its input through unchanged as a nullable header action item, mapping null to null.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.compose.domain.HeaderActionItem

class ComposeViewModelSpecialInlinedMapClosure9<I, O> : Function<I, O> {
    override fun apply(item: I): O {
        return item as HeaderActionItem? as O
    }
}
