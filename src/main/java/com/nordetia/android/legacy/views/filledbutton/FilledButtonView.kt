/*
 * Framed button that inflates its binding into itself, then applies text and background tint from
 * XML attributes. toggleProgressBar swaps the label for a progress bar and disables the view. The
 * overridden setEnabled dims the root to 40% opacity whenever the view is disabled, whether by
 * loading or by a direct call.
 */
package com.nordetia.android.legacy.views.filledbutton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.nordetia.android.R
import com.nordetia.android.databinding.FilledButtonViewBinding

class FilledButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FilledButton {

    /**
     * Property initializers and init run in declaration order, so binding must be declared before
     * the init block that calls setup.
     */
    val binding: FilledButtonViewBinding = FilledButtonViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        setup(attrs)
    }

    override fun setText(id: Int) {
        binding.textView.setText(id)
    }

    override fun setText(data: String?) {
        binding.textView.text = data
    }

    override fun toggleProgressBar(isVisible: Boolean) {
        binding.progressBar.visibility = if(isVisible) VISIBLE else GONE
        binding.textView.visibility = if(isVisible) GONE else VISIBLE
        setEnabled(!isVisible)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.root.alpha =  if(enabled) 1f else 0.4f
    }

    private fun setup(attributes: AttributeSet? = null) {
        // A view built in code has no attributes, so it keeps the layout's default text and
        // background.
        attributes ?: return

        val array: TypedArray = context.theme.obtainStyledAttributes(
            attributes,
            R.styleable.FilledButtonView,
            0, 0
        )

        try {
            // index 1: button text, index 0: background tint
            val text = array.getString(1)
            // A color of 0 is treated as "no tint", so a fully transparent tint is never applied.
            val tintColor = array.getColor(0, 0)

            binding.textView.text = text
            // Tinting mutates this view's own copy of the root background drawable.
            if(tintColor != 0) binding.root.background.mutate().setTint(tintColor)

        } finally {
            array.recycle()
        }
    }
}
