/*
 * Caps the height a NestedScrollView measures itself at, using a maxHeight read from XML.
 * onMeasure rewrites only the height spec before passing it to the superclass, and the width spec
 * passes through untouched.
 */
package com.nordetia.babylon.components.view.nestedscrollview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.nordetia.babylon.components.R

class MaxHeightNestedScrollView : NestedScrollView {
    /**
     * Pixel value from the maxHeight attribute; zero or less disables the cap.
     */
    private var maxHeight = 0F

    /**
     * No attributes are read here, so maxHeight stays 0 and the view measures like a plain
     * NestedScrollView.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxHeight > 0) {
            val max = maxHeight.toInt()
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            // With max 300: EXACTLY 500 becomes EXACTLY 300, AT_MOST 200 stays AT_MOST 200, and
            // UNSPECIFIED becomes AT_MOST 300, so the content may still be shorter than the cap.
            val newHeightSpec = when (heightMode) {
                MeasureSpec.EXACTLY -> {
                    MeasureSpec.makeMeasureSpec(heightSize.coerceAtMost(max), MeasureSpec.EXACTLY)
                }
                MeasureSpec.UNSPECIFIED -> {
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                }
                MeasureSpec.AT_MOST -> {
                    MeasureSpec.makeMeasureSpec(heightSize.coerceAtMost(max), MeasureSpec.AT_MOST)
                }
                else -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
            }
            super.onMeasure(widthMeasureSpec, newHeightSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun setup(attrs: AttributeSet? = null) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView, 0, 0)
            try {
                // getDimension converts dp or sp values to pixels as a float, which onMeasure
                // truncates with toInt.
                maxHeight = typedArray.getDimension(R.styleable.MaxHeightNestedScrollView_maxHeight, 0F)
            } finally {
                typedArray.recycle()
            }
        }
    }
}
