/*
 * Maps each emitted compose type to a Boolean and fires a view-model side effect on the way. A
 * Scheduled message shown under a type other than Schedule or Standard triggers the destruct event
 * and yields false. Every other case, including no message at all, notifies that message data
 * changed and yields true. The input argument is ignored.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType

class ComposeViewModelSpecialInlinedSwitchMapClosure18(val viewModel: ComposeViewModel)
    : Function<Any?, LiveData<Boolean>> {
    override fun apply(input: Any?): LiveData<Boolean> {
        return Transformations.map(viewModel.composeType) { composeType ->
            val message = viewModel.publishingManager.composeRepository.getPublishingMessage().value
            if (message != null) {
                // a scheduled message opened under any other compose type tears compose down
                if (message.type == PublishingMessageType.Scheduled.key && composeType !is ComposeType.Schedule && composeType !is ComposeType.Standard) {
                    viewModel.invokeDestructComposeEvent()
                    false
                } else {
                    viewModel.notifyMessageDataChanged()
                    true
                }
            } else {
                viewModel.notifyMessageDataChanged()
                true
            }
        }
    }
}
