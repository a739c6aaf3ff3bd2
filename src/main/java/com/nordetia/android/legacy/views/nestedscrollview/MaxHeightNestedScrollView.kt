/*
 * Caps the measured height of a NestedScrollView at a dimension read from layout attributes. The
 * constructor reads the cap once, and onMeasure rewrites the parent's height spec before handing
 * it to NestedScrollView, so scrolling starts once content passes the cap.
 */
package com.nordetia.android.legacy.views.nestedscrollview

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.nordetia.android.R

class MaxHeightNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Cap in pixels. A value of 0, which is also the result when no attributes are passed, means
     * no cap.
     */
    private var maxHeight: Float = 0F

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.MaxHeightNestedScrollView, 0, 0)
            try {
                // Index 0 is the first attribute of the styleable, and getDimension converts it to
                // pixels for the current display.
                maxHeight = typedArray.getDimension(0, 0F)
            } finally {
                typedArray.recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxHeight > 0F) {
            // toInt truncates, so a cap of 120.7px measures as 120px.
            val maxHeightInt = maxHeight.toInt()
            val height = MeasureSpec.getSize(heightMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)

            // With a 500px cap, AT_MOST 800 becomes AT_MOST 500. UNSPECIFIED becomes AT_MOST 500,
            // so content wraps up to the cap. EXACTLY 800 becomes EXACTLY 500. A parent limit of
            // 300 stays 300.
            val maxHeightMeasureSpec = when (heightMode) {
                MeasureSpec.AT_MOST -> MeasureSpec.makeMeasureSpec(
                    Math.min(height, maxHeightInt),
                    MeasureSpec.AT_MOST
                )
                MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(maxHeightInt, MeasureSpec.AT_MOST)
                MeasureSpec.EXACTLY -> MeasureSpec.makeMeasureSpec(
                    Math.min(height, maxHeightInt),
                    MeasureSpec.EXACTLY
                )
                else -> MeasureSpec.makeMeasureSpec(maxHeightInt, MeasureSpec.AT_MOST)
            }

            super.onMeasure(widthMeasureSpec, maxHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
