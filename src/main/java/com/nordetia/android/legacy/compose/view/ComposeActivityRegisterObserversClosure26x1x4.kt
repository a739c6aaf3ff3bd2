/*
 * Opens a media source selector dialog whenever the view model emits a non-null value for
 * showMediaSourceOptions, and passes that value to the dialog builder.
 */
package com.nordetia.android.legacy.compose.view

import com.nordetia.android.legacy.compose.media.MediaSourceSelectorDialog
import kotlinx.coroutines.CoroutineScope

internal class ComposeActivityRegisterObserversClosure26x1x4(
    private val activity: ComposeActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.composeViewModel.showMediaSourceOptions.collect { value: Boolean? ->
            if (value != null) {
                MediaSourceSelectorDialog.Builder(activity, value, activity).showDialog()
            }
        }
    }
}
