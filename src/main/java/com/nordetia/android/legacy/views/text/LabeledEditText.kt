/*
 * Builds a labeled text field whose label, action icon, hint, length limit, bottom divider and
 * error display come from styled attributes read once at construction. User edits, focus changes
 * and action icon taps go to replaceable callback properties. setText marks its own writes through
 * the field's tag so that they do not reach the text callback.
 */
package com.nordetia.android.legacy.views.text

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nordetia.android.R
import com.nordetia.android.databinding.LabeledEditTextViewBinding

/**
 * View that inflates a label and an edit text field.
 */
class LabeledEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = LabeledEditTextViewBinding.inflate(LayoutInflater.from(context), this, /* attachToParent */ true)

    init {
        retrieveAttributes(attrs)
    }

    private fun retrieveAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.LabeledEditTextView, 0, 0).apply {
            try {
                // Attrs
                val label = getString(3) ?: ""
                val actionLabel = getDrawable(2)
                val hint = getString(1) ?: ""
                // The Int.MAX_VALUE default leaves the length filter effectively unlimited; a
                // missing label or hint above becomes empty.
                val maxLength = getInteger(4, Int.MAX_VALUE)
                val showDividerBottom = getBoolean(5, false)
                val enableError = getBoolean(0, false)

                // Label
                binding.label.text = label

                binding.labelAction.apply {
                    setImageDrawable(actionLabel)
                    // The callback property is read at tap time, so later assignments take effect;
                    // the binding root is passed as the receiver.
                    setOnClickListener { actionLabelListener(binding.root) }
                }

                // Input Field
                binding.inputText.apply {
                    setHint(hint)

                    // Max length
                    filters += InputFilter.LengthFilter(maxLength)

                    // Keep track of changes
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                        // Edits made while the tag is non-null, as setText arranges, are not
                        // reported.
                        override fun afterTextChanged(s: Editable?) {
                            // Ignore set text changes
                            if (tag == null) {
                                textChangeListener(s.toString())
                            }
                        }
                    })

                    setOnFocusChangeListener { _, hasFocus -> focusChangeListener(hasFocus) }
                }

                // Divider
                binding.dividerBottom.visibility = if (showDividerBottom) VISIBLE else GONE

                // Error
                setErrorEnabled(enableError)
            } finally {
                recycle()
            }
        }
    }

    // Input controls
    var actionLabelListener: View.() -> Unit = {}
    /**
     * These initializers run after init because they are declared later; the listeners set up in
     * init only read them when events arrive, so they see whatever was assigned last.
     */
    var textChangeListener: (String) -> Unit = {}
    var focusChangeListener: (Boolean) -> Unit = {}

    val text: Editable?
        get() = binding.inputText.text

    fun setText(text: CharSequence?) {
        binding.inputText.apply {
            // Intentionally set the tag indicating the text change is non-user initiated
            tag = text
            // The tag is set only around this synchronous write, so the watcher skips exactly this
            // change.
            setText(text, TextView.BufferType.NORMAL)
            tag = null

            // Puts the cursor after the new text; null text puts it at 0.
            setSelection(text?.length ?: 0)
        }
    }

    fun setError(message: String?) {
        binding.inputTextContainer.error = message
    }

    private fun setErrorEnabled(enabled: Boolean) {
        binding.inputTextContainer.isErrorEnabled = enabled
    }

    fun setVisibility(show: Boolean) {
        // INVISIBLE keeps the view's space in the layout, unlike the GONE used for the divider.
        visibility = if (show) VISIBLE else INVISIBLE
    }
}
