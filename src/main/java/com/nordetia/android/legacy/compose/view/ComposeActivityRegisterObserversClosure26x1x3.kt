/*
 * Shows the camera button only while the view model says media attachment options should be
 * offered; ComposeActivityRegisterObserversClosure26x1x13 sets whether that button is enabled.
 */
package com.nordetia.android.legacy.compose.view

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class ComposeActivityRegisterObserversClosure26x1x3(
    private val activity: ComposeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.composeViewModel.showMediaAttachmentOptions.collect { value: Boolean ->
            with(activity.binding) {
                cameraButton.visibility = if (value) View.VISIBLE else View.GONE
            }
        }
    }
}
