/*
 * Reacts to one-off view model events by showing an error message or, for a friction modal, a
 * confirmation dialog; other event types are ignored.
 */
package com.nordetia.android.legacy.compose.view

import com.nordetia.android.R
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ViewEventCollector(
    private val activity: ComposeActivity,
    private val scope: CoroutineScope
) : FlowCollector<ComposeViewModel.ViewEvent> {
    override suspend fun emit(value: ComposeViewModel.ViewEvent) {
        when (value) {
            is ComposeViewModel.ViewEvent.ShowErrorMessage -> {
                activity.showError(value.label, false)
            }

            is ComposeViewModel.ViewEvent.ShowFrictionModal -> {
                // The title is looked up here as a string resource, while the body produces its
                // own text from the activity's resources.
                activity.dialogFactory.showDialog(
                    activity.getString(value.title),
                    value.body.getDisplayName(activity.resources),
                    activity.getString(R.string.confirm),
                    { _, _ ->
                        activity.composeViewModel.deleteAllMedia(value.actionItemIds)
                        activity.photoPickerViewModel.deleteAllMedia()
                        activity.composeViewModel.toggleInstagramStorySelectedState()
                    }
                )
            }

            else -> Unit
        }
    }
}
