/*
 * Collects the startMediaPicker flow with a MediaPickerCollector. That collector shares this
 * fragment, the result launcher and the id reference given here, so each emitted rule set launches
 * the picker through this launcher.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class StoryFragmentRegisterObserversClosure1x1x6(
    private val fragment: StoryFragment,
    private val launcher: ActivityResultLauncher<Intent>,
    private val cpIds: AtomicReference<IntArray?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.composeViewModel.startMediaPicker.collect(
            MediaPickerCollector(launcher, fragment, cpIds)
        )
    }
}
