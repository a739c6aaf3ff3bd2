/*
 * Compound view that inflates its binding layout into itself at construction and shows an already
 * formatted date string in that binding's date text view.
 */
package com.nordetia.android.legacy.views.datebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.nordetia.android.databinding.DateBarViewBinding

class DateBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = DateBarViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The caller formats the text, because no date parsing or formatting happens here.
     */
    fun setDate(dateFormatted: String) {
        binding.date.text = dateFormatted
    }
}
