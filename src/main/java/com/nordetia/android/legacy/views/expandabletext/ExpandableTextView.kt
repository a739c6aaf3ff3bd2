/*
 * Switches between a collapsed line limit and unlimited lines. The limit is taken from maxLines at
 * construction and re-applied after every text change. Scrolling is blocked, and tapping only
 * toggles once setOnToggleExpandListener is called.
 */
package com.nordetia.android.legacy.views.expandabletext

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr), View.OnClickListener {

    var originalMaxLines = -1
    var delegate: CopyExpandTextLayout? = null
    val isExpanded: Boolean get() = maxLines == Int.MAX_VALUE
    /**
     * lineCount is 0 before the first layout, so this reads false until then.
     */
    val textExceedsMaxLines: Boolean get() = lineCount > originalMaxLines

    init {
        setup()
    }

    private fun setup() {
        originalMaxLines = maxLines
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Posted so it runs after the new text is laid out. Each text change collapses back to
        // originalMaxLines.
        this.post {
            if (lineCount > originalMaxLines) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            setMaxLines(originalMaxLines)
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        // Explicitly block view from scrolling.
    }

    fun toggleExpand() {
        // Example: with originalMaxLines 3, the first call sets Int.MAX_VALUE and the second sets
        // 3 again.
        val maxLines = if (maxLines == Int.MAX_VALUE) originalMaxLines else Int.MAX_VALUE
        setMaxLines(maxLines)
    }

    override fun onClick(v: View?) {
        toggleExpand()
    }

    fun setOnToggleExpandListener() {
        setOnClickListener(this)
    }

}
