/*
 * Shows a story frame's errors as one text block with a retry button for upload errors. setErrors
 * rebuilds the text, the button's visibility and its click handler from each new list, while
 * isErrorEnabled only greys the button out.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.nordetia.android.databinding.MediaErrorViewBinding
import com.nordetia.android.legacy.compose.domain.Label
import com.nordetia.android.legacy.compose.util.validator.Error

/**
 * Lists the errors of the story frame on screen; an upload error also gets a retry button.
 */
class MediaErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MediaErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Off while media is uploading, so a retry can't start a second upload.
     */
    var isErrorEnabled: Boolean = true
        set(value) {
            field = value
            binding.retryButton.isEnabled = value
            binding.retryButton.alpha = if (value) 1f else .4f
        }

    fun setErrors(errors: List<Error>, onRetryClicked: (Error) -> Unit) {
        // Labels of a kind getErrorMessage doesn't handle produce no line, and an empty list
        // clears the text.
        binding.frameErrors.text = errors.mapNotNull { getErrorMessage(it.label) }.joinToString("\n")
        val uploadError = errors.firstOrNull { it is Error.Upload }
        binding.retryButton.isVisible = uploadError != null
        // Each call replaces the listener, so only the first upload error of the latest list is
        // retried.
        binding.retryButton.setOnClickListener { uploadError?.let(onRetryClicked) }
    }

    /**
     * Parameters that are resource ids are resolved and lowercased before being formatted into the
     * message; any other label kind gives null.
     */
    private fun getErrorMessage(label: Label): String? = when (label) {
        is Label.AdvancedStringLiteral -> context.getString(label.textResourceId, *label.params)
        is Label.AdvancedStringResource -> context.getString(
            label.textResourceId,
            *label.params.map { context.getString(it).lowercase() }.toTypedArray()
        )
        is Label.AdvancedStringNumber -> context.getString(label.textResourceId, *label.params)
        is Label.SimpleStringResource -> context.getString(label.textResourceId)
        is Label.SimpleString -> label.text.toString()
        else -> null
    }
}
