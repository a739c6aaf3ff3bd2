/*
 * Builds the send-arrow state for a compose type, setting isDirectMessage only when the type is
 * DirectMessage.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.compose.repository.domain.ComposeType

class ComposeViewModelSpecialInlinedMapClosure14<I, O> : Function<I, O> {
    override fun apply(composeType: I): O {
        // The first parameter keeps its default value
        return ComposeViewModel.SendArrowState(
                isDirectMessage = composeType is ComposeType.DirectMessage
        ) as O
    }
}
