/*
 * Turns a pair of failed validation errors and selected Instagram networks into the Instagram
 * notifier state.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.compose.util.validator.Error

class ComposeViewModelSpecialInlinedMapClosure5<I, O> : Function<I, O> {
    override fun apply(pair: I): O {
        return (pair as Pair<List<Error>, List<*>>).let {
            val failedValidationErrors = it.first
            val selectedInstagramNetworks = it.second
            // An InstagramNotifier error gives (true, false) whatever networks are selected.
            if (failedValidationErrors.contains(Error.InstagramNotifier)) {
                ComposeViewModel.InstagramNotifierState(true, false)
            } else {
                // Otherwise, for example, two selected networks give (false, true), and none give
                // (false, false).
                ComposeViewModel.InstagramNotifierState(
                    false,
                    selectedInstagramNetworks.isNotEmpty()
                )
            }
        } as O
    }
}
