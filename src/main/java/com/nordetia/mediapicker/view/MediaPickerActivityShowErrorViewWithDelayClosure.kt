/*
 * Suspending body of the banner's delayed hide. It waits the given seconds, converted to
 * milliseconds (3 becomes 3000), then slides the error view down, hides it and clears
 * isErrorDisplayed so showError accepts a new message.
 */
package com.nordetia.mediapicker.view

import android.view.View
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MediaPickerActivityShowErrorViewWithDelayClosure(
    private val delaySeconds: Long,
    private val activity: MediaPickerActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(TimeUnit.SECONDS.toMillis(delaySeconds))
        activity.binding.errorView.startAnimation(activity.slideDownAnimation)
        activity.binding.errorView.visibility = View.GONE
        activity.isErrorDisplayed = false
    }
}
