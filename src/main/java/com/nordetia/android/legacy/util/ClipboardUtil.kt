/*
 * Reads and writes plain text on the system clipboard.
 */
package com.nordetia.android.legacy.util

import android.content.ClipData
import android.content.ClipboardManager
import javax.inject.Inject
import timber.log.Timber

class ClipboardUtil @Inject constructor(
    private val clipboard: ClipboardManager,
) {

    /**
     * Only the first clip item is read; no clip, no items, null text or any exception all yield an
     * empty string.
     */
    fun getTextFromClipboard(): String =
        try {
            clipboard.primaryClip?.let {
                if ((it.itemCount > 0) && (it.getItemAt(0).text != null)) {
                    it.getItemAt(0).text.toString()
                } else ""
            } ?: ""
        } catch (ex: Exception) {
            Timber.e(ex, "ClipboardUtil - Failed to get clipboard text")
            ""
        }

    /**
     * Replaces the current primary clip; descriptor becomes the clip's label.
     */
    fun copyToClipboard(descriptor: String, content: String) {
        val clip = ClipData.newPlainText(descriptor, content)
        clipboard.setPrimaryClip(clip)
    }
}
