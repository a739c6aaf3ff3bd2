/*
 * Mirrors a boolean flow onto the activity's camera button: true shows the filled camera icon and
 * false the unfilled one, set again on every emission.
 */
package com.nordetia.android.legacy.compose.view

import com.nordetia.android.R

import kotlinx.coroutines.flow.FlowCollector

class CameraButtonCollector(private val activity: ComposeActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.cameraButton.setImageResource(
            if (value) R.drawable.ic_camera_filled
            else R.drawable.ic_camera_unfilled
        )
    }
}
