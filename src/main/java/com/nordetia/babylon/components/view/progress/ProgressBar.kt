/*
 * Setters for a progress indicator's message, tint, determinate mode and progress value.
 */
package com.nordetia.babylon.components.view.progress

import androidx.annotation.ColorInt

interface ProgressBar {
    fun setMessage(message: String)
    fun setTint(@ColorInt colorInt: Int)
    fun setDeterminateMode(isDeterminateMode: Boolean)
    fun setProgress(progress: Int)
}
