/*
 * Wraps a text input layout inflated into itself and forwards hint, helper text, content, end icon
 * and counter settings to the container or the edit field, each found by id. XML attributes go
 * only to the superclass, so every value arrives through these setters.
 */
package com.nordetia.babylon.components.view.filter.textinput

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.text.TextInputLayout

class FilterTextInputItemView : ConstraintLayout, FilterTextInputItem {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.filter_text_input_item_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.filter_text_input_item_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.filter_text_input_item_view, this)
    }

    override fun setHint(hint: String) {
        findViewById<TextInputLayout>(R.id.title_edit_text_container).hint = hint
    }

    /**
     * The id is resolved to a string here, and the resulting text, not the id, is stored on the
     * container.
     */
    override fun setHint(hint: Int) {
        findViewById<TextInputLayout>(R.id.title_edit_text_container).hint = with(context) {
            resources.getString(hint)
        }
    }

    override fun setHelperText(helperText: String) {
        findViewById<TextInputLayout>(R.id.title_edit_text_container).helperText = helperText
    }

    override fun setHelperText(helperText: Int) {
        findViewById<TextInputLayout>(R.id.title_edit_text_container).helperText = with(context) {
            resources.getString(helperText)
        }
    }

    override fun setEditText(editText: String) {
        findViewById<TextInputEditText>(R.id.title_edit_text).setText(editText)
    }

    /**
     * TextView.setText takes this Int as a string resource id, not as a number to display.
     */
    override fun setEditText(editText: Int) {
        findViewById<TextInputEditText>(R.id.title_edit_text).setText(editText)
    }

    override fun setEndIcon(endIcon: Drawable) {
        findViewById<TextInputLayout>(R.id.title_edit_text_container).endIconDrawable = endIcon
    }

    override fun setEndIcon(endIcon: Int) {
        findViewById<TextInputLayout>(R.id.title_edit_text_container).setEndIconDrawable(endIcon)
    }

    override fun setCounterEnabled(enabled: Boolean) {
        findViewById<TextInputLayout>(R.id.title_edit_text_container).isCounterEnabled = enabled
    }

    override fun setCounterMaxLimit(limit: Int) {
        findViewById<TextInputLayout>(R.id.title_edit_text_container).counterMaxLength = limit
    }

    /**
     * Returning true intercepts every touch gesture from its first event, so children such as the
     * edit field never receive touches and the gesture goes to this view's own onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = true
}
