/*
 * Shows the approval icon while the view model's approvability flow emits true and removes it from
 * the layout otherwise.
 */
package com.nordetia.android.legacy.compose.view

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ComposeActivityRegisterObserversClosure26x1x15(
    private val activity: ComposeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.composeViewModel.isMessageApprovable().collect { value: Boolean ->
            with(activity.binding) {
                // GONE rather than INVISIBLE, so the hidden icon takes no space.
                approvalIcon.visibility = if (value) View.VISIBLE else View.GONE
            }
        }
    }
}
