/*
 * Ties the edit text's focus to composeContent: a Feed value focuses it and shows the keyboard,
 * and any other value only clears its focus.
 */
package com.nordetia.android.legacy.compose.view

import com.nordetia.android.legacy.compose.domain.ComposeContent
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel

import kotlinx.coroutines.CoroutineScope

class FeedFragmentRegisterObserversClosure1x1x1x1(
    private val model: ComposeViewModel,
    private val fragment: FeedFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.composeContent.collect { value ->
            if (value is ComposeContent.Feed) {
                // Focus comes first so the field is already focused when it is passed to the
                // keyboard manager.
                fragment.binding.composeEditText.requestFocus()
                fragment.keyboardManager.showKeyboard(fragment.binding.composeEditText)
            } else {
                fragment.binding.composeEditText.clearFocus()
            }
        }
    }
}
