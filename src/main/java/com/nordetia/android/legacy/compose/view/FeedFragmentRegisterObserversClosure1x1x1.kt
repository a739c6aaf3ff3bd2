/*
 * Invoking this with a coroutine scope starts six coroutines in it and returns at once, since
 * launch does not suspend; they run for as long as the scope does. Five are separate blocks built
 * from the view model, the fragment, the photo picker launcher and the shared cpIds reference. The
 * second and third blocks get the same AtomicReference, so each sees the array the other stores.
 * The sixth coroutine collects the view model's events and handles only two kinds: media settings
 * and the story switch.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.nordetia.android.R
import com.nordetia.android.legacy.compose.util.validator.MediaValidator
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel
import com.nordetia.android.legacy.util.Label
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FeedFragmentRegisterObserversClosure1x1x1(
    private val model: ComposeViewModel,
    private val fragment: FeedFragment,
    private val cpIds: AtomicReference<IntArray?>,
    private val photoPickerResultLauncher: ActivityResultLauncher<Intent>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        scope.launch(block = FeedFragmentRegisterObserversClosure1x1x1x1(model, fragment))

        scope.launch(block = FeedFragmentRegisterObserversClosure1x1x1x2(fragment, cpIds))

        scope.launch(
            block = FeedFragmentRegisterObserversClosure1x1x1x3(
                model,
                fragment,
                photoPickerResultLauncher,
                cpIds
            )
        )

        scope.launch(block = FeedFragmentRegisterObserversClosure1x1x1x4(fragment))

        scope.launch(block = FeedFragmentRegisterObserversClosure1x1x1x5(fragment))

        scope.launch {
            model.eventsFlow.collect { event ->
                when (event) {
                    is ComposeViewModel.ViewEvent.ShowMediaSettings -> {
                        // The sheet goes on parentFragmentManager with a null tag.
                        VideoAttachmentActionsBottomSheetDialog.newInstance(event.mediaId)
                            .show(fragment.parentFragmentManager, null)
                    }

                    is ComposeViewModel.ViewEvent.ToggleStorySwitch -> {
                        // The keys of invalidEntities identify the media that the friction modal
                        // lists; with none, the switch toggles at once.
                        val validation = fragment.composeViewModel.validateStoryMedia()
                        // The label is built on every toggle, though only the friction modal
                        // branch uses it.
                        val label = Label.Resource.ParameterizedAsResourceInt(
                            R.string.story_switch_media_dialog_body,
                            R.string.story_post
                        )
                        // Validation and toggling use fragment.composeViewModel, not the model
                        // field this class holds.
                        if (validation.invalidEntities.isEmpty()) fragment.composeViewModel.toggleInstagramStorySelectedState()
                        else fragment.composeViewModel.showFrictionModal(label, validation.invalidEntities.keys)
                    }

                    else -> {}
                }
            }
        }
    }

}
