/*
 * Applies view-model events to the story fragment's views. Each event either shows or hides the
 * notes and link fields, or fills them and the media error list for the gallery's current item, or
 * decides whether the story switch needs a friction modal first. It reads and writes the
 * fragment's binding and calls back into its view model. Any other event type is ignored.
 */
package com.nordetia.android.legacy.compose.view

import androidx.core.view.isVisible
import com.nordetia.android.R
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel
import com.nordetia.android.legacy.util.Label
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(private val fragment: StoryFragment) :
    FlowCollector<ComposeViewModel.ViewEvent> {

    override suspend fun emit(value: ComposeViewModel.ViewEvent) {
        when (value) {
            is ComposeViewModel.ViewEvent.ShowStoryInputFields -> {
                fragment.binding.storyNotes.isVisible = value.show
                fragment.binding.storyLink.isVisible = value.show
            }

            is ComposeViewModel.ViewEvent.SetStoryInputData -> {
                val data = value.inputData
                // Data for a gallery item other than the one now shown is dropped, so the fields
                // of the current item stay untouched.
                if (data.id == fragment.binding.gallery.currentItemId) {
                    // The error list is visible only when errors is non-null and non-empty; an
                    // empty list hides it, though setErrors below still runs with it.
                    fragment.binding.mediaErrors.isVisible = !data.errors.isNullOrEmpty()
                    fragment.binding.storyNotes.setText(data.notes)
                    fragment.binding.storyLink.setText(data.stickerUrl)
                    data.errors?.let {
                        // The retry callback ignores which error was tapped and reads the current
                        // item id at tap time, not the id matched above.
                        fragment.binding.mediaErrors.setErrors(it) { error ->
                            fragment.composeViewModel.invokeRetryUploadClick(fragment.binding.gallery.currentItemId)
                        }
                    }
                }
            }

            is ComposeViewModel.ViewEvent.ToggleStorySwitch -> {
                // Switching to a story shows a friction modal listing the keys of media entities
                // that fail feed validation; with none, the switch toggles at once.
                val invalidPosts = fragment.composeViewModel.validateFeedMedia()
                if (invalidPosts.invalidEntities.isEmpty()) fragment.composeViewModel.toggleInstagramStorySelectedState()
                else fragment.composeViewModel.showFrictionModal(
                    Label.Resource.ParameterizedAsResourceInt(
                        R.string.story_switch_media_dialog_body,
                        R.string.feed_post
                    ),
                    invalidPosts.invalidEntities.keys
                )
            }

            else -> {}
        }
    }
}
