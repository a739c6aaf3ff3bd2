/*
 * Works as a suspend lambda over two states owned and passed in by the caller, writing load
 * progress into one and clearing the other.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Runs the simulated determinate load and clears the loading flag once it completes.
internal class MaterialProgressIndicatorScreenMaterialProgressIndicatorScreenClosure1x2x1x1x1(
    private val currentProgress: MutableFloatState,
    private val determinateLoading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each progress value that loadProgress reports goes straight into the shared float state,
        // so its readers see it change in place.
        loadProgress { progress -> currentProgress.floatValue = progress }
        // Runs only after loadProgress returns, so the flag stays true for the whole load; if
        // loadProgress throws, the flag is never cleared.
        determinateLoading.value = false
    }
}
