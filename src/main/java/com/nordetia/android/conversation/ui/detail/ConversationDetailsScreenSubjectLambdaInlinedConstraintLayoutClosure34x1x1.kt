/*
 * Takes a RawConstraintSet snapshot of the layout scope's container each time it runs. The first
 * snapshot fills both the start and end states, and each later snapshot goes to the channel.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConversationDetailsScreenSubjectLambdaInlinedConstraintLayoutClosure34x1x1(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override operator fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())

        // Seed both states on the first pass; afterwards send each new set to the channel.
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            // End receives the very set stored in start, so at first both states describe the same
            // layout.
            end.value = start.value
        } else {
            // trySend does not suspend. If the channel cannot take the set right now, the set is
            // dropped, and the failed result is ignored here.
            channel.trySend(rawConstraintSet)
        }
    }
}
