/*
 * Returns true only when the message offers a DELETE or REJECT action and the Boolean input says
 * the message is not from the current user.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.publishing.repository.domain.ActionType
import com.nordetia.android.publishing.repository.domain.PublishingMessage

class ComposeViewModelSpecialInlinedSwitchMapLambda14x1<I, O>(
        private val message: PublishingMessage?
) : Function<I, O> {
    override fun apply(input: I): O {
        val isMessageFromCurrentUser = input as Boolean
        // A null message or null actions count as no actions, so the result is false.
        val actions = message?.actions ?: mapOf()
        return ((actions.containsKey(ActionType.DELETE) || actions.containsKey(ActionType.REJECT))
                && !isMessageFromCurrentUser) as O
    }
}
