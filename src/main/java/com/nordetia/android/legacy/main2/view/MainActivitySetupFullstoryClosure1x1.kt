/*
 * Collects the manager's isFullStoryEnabled flow and calls start with the activity for each true
 * value; false values are ignored, and a repeated true calls start again.
 */
package com.nordetia.android.legacy.main2.view

import kotlinx.coroutines.CoroutineScope

internal class MainActivitySetupFullstoryClosure1x1(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.fullstoryManager.run {
            isFullStoryEnabled().collect { value ->
                if (value) {
                    activity.fullstoryManager.start(activity)
                }
            }
        }
    }
}
