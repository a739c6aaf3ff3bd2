/*
 * Contract for progress views that switch modes and set message, tint and progress.
 */
package com.nordetia.android.legacy.views.progress

interface ProgressBar {

    fun setDeterminateMode(isDeterminateMode: Boolean)

    fun setMessage(message: String)

    fun setTint(colorInt: Int)

    fun setProgress(progress: Int)
}
