/*
 * Opens the photo picker for each non-null startMediaPicker request. It copies the request's rule
 * set with its video and image limit messages resolved through the fragment, and passes the
 * network ids last stored in cpIds.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.nordetia.android.legacy.common.views.PhotoPickerActivity
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

class FeedFragmentRegisterObserversClosure1x1x1x3(
    private val model: ComposeViewModel,
    private val fragment: FeedFragment,
    private val photoPickerResultLauncher: ActivityResultLauncher<Intent>,
    private val cpIds: AtomicReference<IntArray?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null values are skipped, and a missing videoError, imageError or label leaves that
        // message null.
        model.startMediaPicker
            .collect { value ->
                value?.let { data ->
                    val mediaPickerRuleSet = data.mediaRuleSet.copy(
                        errorMessageMaxNumVideos = data.videoError?.label?.let { fragment.getErrorMessage(it) },
                        errorMessageMaxNumImages = data.imageError?.label?.let { fragment.getErrorMessage(it) }
                    )
                    val context = fragment.requireContext()
                    // cpIds is read only when the picker launches, so it holds the latest
                    // selection, or the holder's starting value if no selection has been stored
                    // yet.
                    photoPickerResultLauncher.launch(
                        PhotoPickerActivity.getLaunchIntent(
                            context, mediaPickerRuleSet,
                            cpIds.get()
                        )
                    )
                }
            }
    }
}
