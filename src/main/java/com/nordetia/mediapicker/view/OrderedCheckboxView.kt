/*
 * Wraps an inflated layout whose text shows an item's selection order number. Selection state set
 * on the view is copied to that text so its selected look follows. The orderedTextSize and
 * orderedSelected attributes are read once, during construction from XML.
 */
package com.nordetia.mediapicker.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.nordetia.mediapicker.R
import com.nordetia.mediapicker.databinding.OrderedCheckboxViewBinding

/**
 * Fallback size in sp, applied only when the view has attributes but no positive orderedTextSize.
 */
private const val DEFAULT_TEXT_SIZE = 13f

class OrderedCheckboxView : FrameLayout {
    val binding: OrderedCheckboxViewBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = OrderedCheckboxViewBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.OrderedCheckboxView, 0, 0)
            try {
                val orderedTextSize =
                    typedArray.getDimension(
                        R.styleable.OrderedCheckboxView_orderedTextSize,
                        -1f
                    )
                // getDimension returns pixels, so a given size is applied as px; the -1 default
                // means absent and falls back to 13sp.
                if (orderedTextSize > 0) {
                    binding.selectItemOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, orderedTextSize)
                } else {
                    setTextSize(DEFAULT_TEXT_SIZE)
                }
                setSelected(
                    typedArray.getBoolean(
                        R.styleable.OrderedCheckboxView_orderedSelected,
                        false
                    )
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Mirrored to the text so that a selected-state drawable or color on it changes along with the
     * view.
     */
    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        binding.selectItemOrder.isSelected = isSelected
    }

    fun setValue(number: Int) {
        binding.selectItemOrder.text = number.toString()
    }

    private fun setTextSize(sizeInSp: Float) {
        binding.selectItemOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp)
    }
}
