/*
 * Applies each Instagram story state from the view model to the content switch: its visibility,
 * its enabled and selected flags, and the error message as its subtitle.
 */
package com.nordetia.android.legacy.compose.view

import android.view.View
import com.nordetia.android.legacy.compose.domain.InstagramStoryState
import kotlinx.coroutines.CoroutineScope

internal class ComposeActivityRegisterObserversClosure26x1x2(
    private val activity: ComposeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.composeViewModel.instagramStoryState.collect { value: InstagramStoryState ->
            with(activity.binding.contentSwitch) {
                visibility = if (value.isVisible) View.VISIBLE else View.GONE
                isEnabled = value.isEnabled
                isSelected = value.isSelected
                setSubTitle(value.errorMessage)

                // Reads the isEnabled just set above, so the click listener is attached only for
                // enabled states and cleared otherwise, keeping a disabled switch from sending
                // toggle events.
                if (isEnabled) {
                    setOnClickListener { activity.composeViewModel.invokeToggleStorySwitchEvent() }
                } else {
                    setOnClickListener(null)
                }
            }
        }
    }
}
