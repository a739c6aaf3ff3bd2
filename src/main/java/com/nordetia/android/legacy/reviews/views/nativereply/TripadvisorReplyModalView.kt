/*
 * A modal layout that inflates its binding into itself, lets callers attach close and
 * call-to-action click handlers, and reads back the checkbox state.
 */
package com.nordetia.android.legacy.reviews.views.nativereply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.databinding.TripadvisorReplyModalBinding

class TripadvisorReplyModalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout as soon as it is constructed.
     */
    val binding = TripadvisorReplyModalBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnClickCloseListener(listener: View.OnClickListener?) {
        binding.closeIcon.setOnClickListener(listener)
    }

    fun setOnClickCTAListener(listener: View.OnClickListener?) {
        binding.tripadvisorModalCtaButton.setOnClickListener(listener)
    }

    fun getCheckboxValue(): Boolean {
        return binding.tripadvisorModalCheckbox.isChecked
    }
}
