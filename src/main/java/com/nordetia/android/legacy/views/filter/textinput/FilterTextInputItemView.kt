/*
 * Builds a filter row around a text input container and its edit text, and the setters pass hint,
 * helper text, content, end icon and counter settings straight to the bound views. Because every
 * touch is intercepted, touches never reach the field, so it cannot be focused by tapping.
 * Intercepted events go to this view's own touch handling instead.
 */
package com.nordetia.android.legacy.views.filter.textinput

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.databinding.FilterTextInputItemViewBinding

class FilterTextInputItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), FilterTextInputItem {

    /**
     * Inflated during construction and attached to this layout, so the child views exist before
     * any setter runs.
     */
    val binding = FilterTextInputItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setHint(hint: String) {
        binding.titleEditTextContainer.hint = hint
    }

    override fun setHint(hint: Int) {
        // The string resource is resolved here with context.resources, while the String overload
        // above assigns its value directly.
        binding.titleEditTextContainer.hint = context.resources.getString(hint)
    }

    override fun setHelperText(helperText: String) {
        binding.titleEditTextContainer.helperText = helperText
    }

    override fun setHelperText(helperText: Int) {
        binding.titleEditTextContainer.helperText = context.resources.getString(helperText)
    }

    override fun setEditText(editText: String) {
        binding.titleEditText.setText(editText)
    }

    override fun setEditText(editText: Int) {
        // The Int is passed to the edit text's own resource-id overload of setText, so the view
        // resolves it rather than context.resources.
        binding.titleEditText.setText(editText)
    }

    override fun setEndIcon(endIcon: Drawable) {
        binding.titleEditTextContainer.endIconDrawable = endIcon
    }

    override fun setEndIcon(endIcon: Int) {
        // The drawable resource id goes to the container's id-taking setter instead of being
        // loaded into a Drawable here.
        binding.titleEditTextContainer.setEndIconDrawable(endIcon)
    }

    override fun setCounterEnabled(enabled: Boolean) {
        binding.titleEditTextContainer.isCounterEnabled = enabled
    }

    override fun setCounterMaxLimit(limit: Int) {
        // This sets only the limit; the counter is shown only after setCounterEnabled(true).
        binding.titleEditTextContainer.counterMaxLength = limit
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Consume every touch event so the child views never receive it
        return true
    }
}
