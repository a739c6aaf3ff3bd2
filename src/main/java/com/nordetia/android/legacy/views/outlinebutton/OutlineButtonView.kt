/*
 * Implements OutlineButton as a FrameLayout that inflates a layout holding a text view and a
 * progress bar. The constructor applies the optional text attribute. Later calls change the label
 * or swap it for the progress bar, and disabling fades the whole inflated layout.
 */
package com.nordetia.android.legacy.views.outlinebutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.nordetia.android.R
import com.nordetia.android.databinding.OutlineButtonViewBinding

class OutlineButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), OutlineButton {

    /**
     * Inflated with attachToParent true, so the layout is added as this view's child before the
     * init block runs setup.
     */
    val binding = OutlineButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setup(attrs)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled state shows at 40% opacity. The alpha goes on the inflated root rather than on
        // this view, and enabled restores it to fully opaque.
        val opacity = if (enabled) 1f else 0.4f
        binding.root.alpha = opacity
    }

    override fun setText(titleResId: Int) {
        binding.textView.setText(titleResId)
    }

    override fun setText(text: CharSequence?) {
        binding.textView.text = text
    }

    override fun toggleProgressBar(show: Boolean) {
        // Exactly one of the label and the progress bar is visible at a time. GONE removes the
        // hidden one from layout instead of leaving a blank space.
        if (show) {
            binding.textView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.textView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Without attributes the label keeps the layout's text; getString gives null when it is unset.
     */
    private fun setup(attrs: AttributeSet? = null) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.OutlineButtonView, 0, 0
            )
            try {
                val text = typedArray.getString(R.styleable.OutlineButtonView_text)
                binding.textView.text = text
            } finally {
                // Recycled in finally, so the TypedArray is released even if reading the text
                // throws.
                typedArray.recycle()
            }
        }
    }
}
