/*
 * Starts the StoryFragment's six observer coroutines side by side in one caller-supplied scope.
 * Each closure gets the fragment; the second and sixth also share the same cpIds holder, and only
 * the sixth gets the photo picker launcher.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches each of the [StoryFragment] observers as its own coroutine
 * in the given scope.
 */
internal class StoryFragmentRegisterObserversClosure1x1(
    private val fragment: StoryFragment,
    private val cpIds: AtomicReference<IntArray?>,
    private val photoPickerResultLauncher: ActivityResultLauncher<Intent>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once all six are launched, since launch does not suspend. The children then run
     * concurrently and end when the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = StoryFragmentRegisterObserversClosure1x1x1(fragment))
        scope.launch(block = StoryFragmentRegisterObserversClosure1x1x2(fragment, cpIds))
        scope.launch(block = StoryFragmentRegisterObserversClosure1x1x3(fragment))
        scope.launch(block = StoryFragmentRegisterObserversClosure1x1x4(fragment))
        scope.launch(block = StoryFragmentRegisterObserversClosure1x1x5(fragment))
        scope.launch(block = StoryFragmentRegisterObserversClosure1x1x6(fragment, photoPickerResultLauncher, cpIds))
    }
}
